/*
 * Process-wide singleton that opens the log database in init and forwards insert and exists to a
 * LogWriter. Before init runs, logWriter is null, so insert does nothing and exists returns false.
 * If opening the database throws, the error is logged and database stays null. logWriter is still
 * created, so later calls pass that null database on to LogWriter.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.storage.writer.LogWriter;

import app.crash.timing.TimedValue;

import app.util3.ErrorLogger;

/**
 * 日志存储
 */
public class LogStorage {
    public static volatile LogStorage instance;
    public LogWriter logWriter;
    public SQLiteDatabase database;

    /**
     * 获取单例实例
     *
     * @return LogStorage 实例
     */
    public static LogStorage getInstance() {
        // Double-checked locking on a volatile field: after the first call returns, later calls
        // skip the lock.
        if (null == instance) {
            synchronized (LogStorage.class) {
                if (null == instance) {
                    instance = new LogStorage();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化日志存储
     *
     * @param context 上下文
     */
    public void init(Context context) {
        try {
            database = new DatabaseHelper(context).getWritableDatabase();
        } catch (Throwable e) {
            ErrorLogger.logCatchError(e);
        }
        // Runs even when opening the database failed, which turns on the insert and exists paths.
        logWriter = new LogWriter();
    }

    /**
     * 将日志插入到数据库中
     *
     * @param tv 要插入的 TimedValue 对象
     */
    public synchronized void insert(TimedValue tv) {
        // The method is synchronized, so inserts and lookups on this instance run one at a time.
        if (null != logWriter) {
            logWriter.insert(database, tv);
        }
    }

    /**
     * 判断记录是否存在于数据库中
     *
     * @param event 事件
     * @return 如果事件存在于数据库中，则返回 true；否则返回 false
     */
    public synchronized boolean exists(String event) {
        if (null != logWriter) {
            return logWriter.exists(database, event);
        }
        // Reached only before init has created logWriter.
        return false;
    }
}
