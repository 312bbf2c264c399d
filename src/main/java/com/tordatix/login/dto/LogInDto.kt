/*
 * Mutable login screen settings: night mode, two background colors, background image resource and
 * two visibility flags.
 */
package com.tordatix.login.dto

data class LogInDto(
    var isNight: Boolean = true,//夜间模式（白天与黑夜）
    var firstColor: String? = null,//第一个背景颜色
    var secondColor: String? = null,//第二个背景颜色
    var bgRes: Int = -1,//背景图片
    var goneQQ: Boolean = true,
    var gonePhone: Boolean = true
)
