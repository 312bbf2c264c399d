package com.tordatix.base.constant

class RequestPlex {
    // 服务器请求前缀, 修改 PLEX 时注意保留 '/'
    companion object {
        /**
         * Prefix for server request paths; keep the trailing slash.
         */
        var PLEX = "app/"
    }
}
