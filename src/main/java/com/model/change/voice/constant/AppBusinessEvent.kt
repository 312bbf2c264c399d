/*
 * Holds string codes for change-voice tracking events: page entry, feature use and its result,
 * voice list opening, and the usage dialog.
 */
package com.model.change.voice.constant

class AppBusinessEvent {
    companion object {
        // 各功能点事件定义
        // 进入变声页面
        const val OPEN_CHANGE_VOICE = "28"

        // 使用变声功能
        const val USE_CHANGE_VOICE = "29"

        // 变声功能使用结果
        const val USE_CHANGE_VOICE_SUS = "30"

        // 打开音色列表
        const val OPEN_CHANGE_VOICE_LIST = "31"

        // 显示使用变声弹窗
        const val SHOW_USE_CHANGE_DIALOG = "32"
    }
}
