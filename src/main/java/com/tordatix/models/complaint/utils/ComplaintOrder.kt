/*
 * Fetches the user's order list on the activity's lifecycle scope and reports the last order's id,
 * or null, through a callback. The id sits in a companion field that each call resets to null
 * first, so a failed or empty lookup reports null rather than an earlier call's value.
 */
package com.tordatix.models.complaint.utils

import androidx.lifecycle.lifecycleScope
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.core.request.asResponse
import com.tordatix.http.HttpUtils
import com.tordatix.log.KLog
import com.tordatix.models.complaint.act.ComplaintAct
import com.tordatix.models.complaint.model.OrderListResponse
import kotlinx.coroutines.launch

class ComplaintOrder {
    companion object {

        // 全局变量存储最后一个订单ID
        private var lastOrderId: Long? = null

        fun loadUserOrderList(act: ComplaintAct, onComplete: (Long?) -> Unit) {
            act.lifecycleScope.launch {
                lastOrderId = null
                try {
                    val request = HttpUtils.get("mall-info/order/self")
                        .addCommonHeard()
                    // asResponse returns a Result: a failed Result is handled by exceptionOrNull
                    // below, while a thrown exception goes to the catch.
                    val result = request.asResponse<OrderListResponse>()
                    if (result.isSuccess) {
                        val res = result.getOrThrow()
                        KLog.i("发起投诉前查询用户订单列表成功，共${res.result.size}条记录")
                        // last() runs only on a non-empty list, so it cannot throw here.
                        if (res.result.isNotEmpty()) {
                            // 获取最后一个订单ID
                            lastOrderId = res.result.last().id
                            KLog.i("获取到最后一个订单ID: $lastOrderId")
                        } else {
                            KLog.e("订单列表为空")
                        }
                        // 通知完成
                        onComplete(lastOrderId)
                    }
                    // This is non-null only when isSuccess was false, so the two branches do not
                    // both call onComplete.
                    result.exceptionOrNull()?.let {
                        KLog.e("发起投诉前查询用户订单列表失败: $it")
                        // 即使请求失败也通知完成，但不设置订单ID
                        onComplete(lastOrderId)
                    }
                } catch (e: Exception) {
                    KLog.e("查询用户订单列表异常: ${e.message}")
                    // 异常时也通知完成
                    onComplete(lastOrderId)
                }
            }
        }
    }
}
