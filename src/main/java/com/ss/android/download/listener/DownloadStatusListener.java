/*
 * Declares callbacks for a download's lifecycle: start with an event and optional task info,
 * progress, pause with a percent, failure, finish, install, and an idle state.
 */
package com.ss.android.download.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.model.DownloadTask;

public interface DownloadStatusListener {

    void onDownloadStart(@NonNull final DownloadEvent event, @Nullable DownloadTaskInfo downloadInfo);

    void onDownloadActive(DownloadTask task, int progress);

    void onDownloadFailed(DownloadTask task);

    void onDownloadPaused(DownloadTask task, int percent);

    void onDownloadFinished(DownloadTask task);

    void onIdle();

    void onInstalled(DownloadTask task);
}
