package com.tordatix.coin.constant

import com.tordatix.coin.R

/**
 * Step types of a task, with the name and icon the type list (RyAccessTypeVM) shows for them.
 */
class AccessType {
    companion object {
        const val CLICK = 1
        const val DOUBLE_CLICK = 2
        const val LONG_CLICK = 3
        const val MOVE = 4
        const val WHILE_CLICK = 5
        /**
         * Numbers 6 to 9 are not used.
         */
        const val RECORD_MOVE = 10
        const val IDLE = 11

        /**
         * An unknown type gets an empty name.
         */
        fun getName(type: Int): String = when (type) {
            CLICK -> "点击"
            DOUBLE_CLICK -> "双击"
            LONG_CLICK -> "长按"
            MOVE -> "滑动"
            WHILE_CLICK -> "同时多点"
            RECORD_MOVE -> "手势"
            IDLE -> "等待间隔"
            else -> ""
        }

        /**
         * CLICK and any unknown type share the first icon.
         */
        fun getImage(type: Int): Int = when (type) {
            DOUBLE_CLICK -> R.mipmap.icon_click_type_2
            LONG_CLICK -> R.mipmap.icon_click_type_3
            MOVE -> R.mipmap.icon_click_type_6
            WHILE_CLICK -> R.mipmap.icon_click_type_5
            RECORD_MOVE -> R.mipmap.icon_click_type_7
            IDLE -> R.mipmap.icon_click_type_4
            else -> R.mipmap.icon_click_type_1
        }
    }
}
