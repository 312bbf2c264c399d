/*
 * Carries one price option: membership kind and length, original and real price, labels and flags.
 */
package com.tordatix.base.view.dto

data class PriceDTO(
    var id:Int,
    var sort: Int,
    var memberType: Int,  //对应哪种会员
    var validDay: Int,    //会员多久
    var memberName:String,
    var title: String,
    var angleInfo: String, //角标
    var oriPrice: Int,
    var realPrice: Int,
    var isEnableDisCount:Boolean,
    var description: String,
    var type:String,
    var needRetry: Int,
    var value: Int,
    var isSelect:Boolean = false
)
