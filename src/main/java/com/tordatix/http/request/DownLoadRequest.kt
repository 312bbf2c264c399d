package com.tordatix.http.request

/**
 * A file to download from url (absolute, or relative to the base URL).
 */
class DownLoadRequest(val url: String)
