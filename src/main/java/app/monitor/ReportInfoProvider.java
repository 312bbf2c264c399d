/*
 * Supplies the details a crash report draws on: class and process names, a URL, stats, counters,
 * tags and extras. GlobalState.init passes one into the Reporter constructor.
 */
package app.monitor;

import java.util.List;
import java.util.Map;

/**
 * 提供获取上报信息的接口
 */
@SuppressWarnings("unused")
public interface ReportInfoProvider {
    String getClassName();
    String getProcessName();
    String getUrl();
    Map<String, Object> getStats();
    Map<String, Integer> getCounters();
    /**
     * 获取所有标签
     *
     * @return 所有标签的列表
     */
    List<String> getTags();
    Map<String, Object> getExtras();
}
