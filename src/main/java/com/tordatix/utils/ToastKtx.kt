package com.tordatix.utils

/*
 * Toasts through ToastUtil, from any thread.
 */

fun toast(str: String) {
    ToastUtil.toast(str)
}

@JvmName("toastSelf")
fun String.toast() {
    ToastUtil.toast(this)
}
