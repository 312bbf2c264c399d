/*
 * Logging facade in which every log, flush and event method discards its input; levelOf always
 * returns -1, sequence is null, and only truncate changes its argument.
 */
package log;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 日志工具类，所有方法均为空操作。
 */
public final class LogUtil {

    /** 调试标志位 */
    public static final boolean DEBUG = false;

    /** 计数器，恒为 null */
    public static final AtomicInteger sequence = null;

    /** 单条日志最大长度 */
    public static final int MAX_LENGTH = 127;

    /** 输出信息级别日志（空操作） */
    public static void info(String msg) {}

    /** 始终返回 -1 */
    public static int levelOf(String msg) { return -1; }

    /** 输出调试级别日志（空操作） */
    public static void debug(String msg, Object throwable) {}

    /** 输出警告级别日志（空操作） */
    public static void warn(String msg, Object extra, Object throwable) {}

    /** 刷新日志输出（空操作） */
    public static void flush() {}

    /** 输出错误级别日志（空操作） */
    public static void error(String msg, Object throwable, Object extra, Object detail) {}

    /** 记录事件日志（空操作） */
    public static void event(String eventType, int eventId) {}

    /**
     * 根据日志长度决定是否截断内容。
     *
     * <p>超过最大长度时截取前 126 个字符并返回。</p>
     */
    public static String truncate(String msg) {
        // Inputs up to 127 characters come back unchanged; longer ones are cut to their first 126,
        // so a 200-character message returns 126 characters. A null message throws.
        return msg.length() > MAX_LENGTH ? msg.substring(0, MAX_LENGTH - 1) : msg;
    }
}
