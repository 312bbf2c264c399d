package com.tordatix.topon.bean

import android.view.ViewGroup

/** 开屏广告所用到的参数 */
data class AdSplashBean(

    var placementId: String,// 投放ID
    var fetchAdTimeout: Int = 10000,// 请求广告超时时间，默认10000
    var viewGroup: ViewGroup// 展示开屏广告的容器

)
