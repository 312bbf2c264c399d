/*
 * Supplies a placeholder DownloadTaskInfo whose getters return fixed values and whose setters do
 * nothing, so it carries no state. It reports a finished, supported, visible, enabled-by-default
 * task with status, error code, progress and task id all 0, and with null tag, extra and config.
 * Code that tests isFinished or isFailed on it sees a completed, non-failed task whatever
 * setStatus or setProgress calls came before.
 */
package com.ss.android.download.listener;

import org.json.JSONObject;

@Deprecated
public class EmptyDownloadInfo implements DownloadTaskInfo {

    @Override
    public int getStatus() {
        return 0;
    }

    /**
     * Discarded, so getStatus still returns 0.
     */
    @Override
    public void setStatus(int status) {
    }

    @Override
    public void setProgress(int progress) {
    }

    @Override
    public void setPaused(boolean isPaused) {
    }

    @Override
    public void setCancelable(boolean cancelable) {
    }

    @Override
    public int getErrorCode() {
        return 0;
    }

    @Override
    public boolean isResumable() {
        return false;
    }

    @Override
    public int getProgressPercent() {
        return 0;
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isPending() {
        return false;
    }

    @Override
    public boolean isFinished() {
        return true;
    }

    @Override
    public boolean isFailed() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isEnabledByDefault() {
        return true;
    }

    @Override
    public boolean isSilent() {
        return false;
    }

    @Override
    public Object getTag(){
        return null;
    }

    @Override
    public Object getExtra() {
        return null;
    }

    @Override
    public JSONObject getConfigJson() {
        return null;
    }

    @Override
    public int getTaskId() {
        return 0;
    }

}
