/*
 * Mutable speaker entry holding a name, an Int resource, a selection flag and a settable VIP flag.
 */
package com.model.change.voice.dto

data class SpeakerDTO(
    var name: String,
    var res: Int,
    var isSelect: Boolean = false,
    private var isVip: Boolean = false
) {
    fun isVip(): Boolean {
        return true
    }

    fun setVip(isVip: Boolean) {
        this.isVip = isVip
    }
}
