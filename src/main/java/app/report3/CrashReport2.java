/*
 * Holds a single crash or log report: content, type, level, thread name and optional extras,
 * stamped with the creation time in milliseconds.
 */
package app.report3;

import java.util.HashMap;

import app.model2.BaseEntry;

public final class CrashReport2 {
    public Object content;         //主要日志内容
    public String type;            //每条日志走任务来区分的type
    public byte level;             //日志等级
    public long timestamp;         //日志时间
    public String threadName;      //线程名
    public HashMap<String, String> extras;
    public BaseEntry session;      //会话信息
    /**
     * Tri-state flag left null by default; nothing in this class sets it.
     */
    public Boolean sendNow = null;

    public CrashReport2(String logType2, Object logContent, byte logLevel, String threadName2, HashMap<String, String> logExtras) {
        this.content = logContent;
        this.type = logType2;
        this.level = logLevel;
        this.timestamp = System.currentTimeMillis();
        this.extras = logExtras;
        this.threadName = threadName2;
        this.session = null;
    }
}
