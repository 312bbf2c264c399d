/*
 * Mutable sign-in row; its status decides whether SignVip binds it.
 */
package com.rainy.check.`in`.view.vm

data class SignData(
    var customId: Long,
    var info: String,
    var status: Int,
    var day: String,
    var day2: String,
)
