/*
 * Offers the same callbacks as DownloadStatusListener under another type name, adding nothing.
 */
package com.ss.android.download.listener;

public interface DownloadTaskListener extends DownloadStatusListener{}
