package com.tordatix.base.config

/**
 * 配置网络参数
 *
 * @param readTime read timeout
 * @param writeTime write timeout
 * @param connectTime connect timeout
 **/
data class HttpConfig(
    var connectTime: Long = 10,
    var readTime: Long = 10,
    var writeTime: Long = 10,
)
