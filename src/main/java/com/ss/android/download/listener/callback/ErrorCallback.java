/*
 * Receives a download error message together with the related DownloadInfo, which may be null.
 */
package com.ss.android.download.listener.callback;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface ErrorCallback {

    void onError(@Nullable DownloadInfo task, String error);
}
