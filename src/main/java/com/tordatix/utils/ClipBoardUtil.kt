/*
 * Clipboard helpers that each fetch the system ClipboardManager through Utils.app. copyText places
 * non-empty plain text on the clipboard, and paste reads the text of the first item. clear
 * replaces the current clip with an empty plain-text clip.
 */
package com.tordatix.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils

class ClipBoardUtil {

    companion object {
        fun clear() {
            val manager = Utils.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Any error from the clipboard service is caught and ignored, so clear never throws.
            try {
                val clipData = manager.primaryClip
                if (null != clipData) {
                    manager.setPrimaryClip(clipData)
                }
                manager.setPrimaryClip(ClipData.newPlainText("", ""))
            } catch (e: Throwable) {

            }
        }

        fun copyText(info: String) {
            val manager = Utils.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Empty input leaves the clipboard unchanged instead of clearing it.
            if (info.isNotEmpty()) {
                val clipData = ClipData.newPlainText("label", info)
                if (null != clipData) {
                    manager.setPrimaryClip(clipData)
                }
            }
        }


        fun paste(): String {
            val manager = Utils.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Every failure path returns "", including no clip, no items, and null or empty text,
            // so an empty clip and a missing one look the same to callers.
            val clipData = manager.primaryClip ?: return ""
            if (!manager.hasPrimaryClip() || clipData.itemCount <= 0) {
                return ""
            }
            // Only the first item is read; getText is null for clips that are not text, which also
            // ends in "".
            val item = clipData.getItemAt(0)
            val pasteText = item?.text?.toString() ?: ""
            if (!TextUtils.isEmpty(pasteText)) {
                return pasteText
            }
            return ""
        }
    }
}
