package com.tordatix.databinding.recyclerview.item

import com.tordatix.log.KLog

/**
 * Debug log of the item binders, through KLog.
 */
object LoggerBinding {

    fun d(tag: String, msg: String) {
        // Logs at info level despite the name d.
        KLog.i("$tag: $msg")
    }
}
