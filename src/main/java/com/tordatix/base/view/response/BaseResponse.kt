/*
 * Wraps a server reply: the code string decides success or timeout, and failedMsg falls back to
 * fixed text when msg is null.
 */
package com.tordatix.base.view.response

data class BaseResponse<T>(
    val code: String,
    val result: T?,
    val msg: String?,
    val message: String?
) {

    fun failedMsg() = msg ?: "请求失败"

    fun isSuccess(): Boolean {
        return code == "000000"
    }

    fun isTimeOut(): Boolean {
        return code == "999999"
    }

}
