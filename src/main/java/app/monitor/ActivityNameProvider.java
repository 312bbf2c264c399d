package app.monitor;

import android.app.Activity;

/**
 * 提供获取当前 Activity 名称的接口
 */
public interface ActivityNameProvider {
    /**
     * 获取当前 Activity 的名称
     *
     * @param activity 当前 Activity
     * @return 当前 Activity 的名称
     */
    String getActivityName(Activity activity);
}
