package app.monitor;

/**
 * 崩溃上报过滤器接口
 */
public interface CrashFilter {
    /**
     * 是否启用
     *
     * @return 如果启用则返回 true，否则返回 false
     */
    boolean isEnabled();

    /**
     * 根据异常信息和线程信息判断是否上报
     *
     * @param throwable 异常对象
     * @param thread    线程对象
     * @return 如果允许上报则返回 true，否则返回 false
     */
    boolean shouldReport(Throwable throwable, Thread thread);
}
