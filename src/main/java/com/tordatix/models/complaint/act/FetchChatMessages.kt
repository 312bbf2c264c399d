/*
 * Loads a complaint's chat messages for ComplaintDetailAct. It sends a GET with the complaint id,
 * then reads and parses the JSON body on the IO dispatcher. It then updates chatAdapter.
 * isLoadMore picks the scroll behaviour. Both flags decide which loading state is cleared, and
 * they are cleared the same way on success and on failure.
 */
package com.tordatix.models.complaint.act

import com.tordatix.base.utils.addCommonHeard
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.models.complaint.model.ChatMessageResponse
import com.tordatix.models.complaint.model.ComplaintRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

internal suspend fun ComplaintDetailAct.fetchChatMessages(
    complaint: ComplaintRecord,
    isRefresh: Boolean,
    isLoadMore: Boolean
) {
    val request = HttpUtils.get("mall-info/complaint/app/message")
        .addCommonHeard()
        .addParam("complaintId", complaint.id)

    // runCatching turns network, missing-body and parse errors into a failed Result, so this
    // function does not throw for them.
    val result = runCatching {
        withContext(Dispatchers.IO) {
            val response = execute(request, coreService)
            // A missing body is thrown so it reaches onFailure like any other error.
            val body = response.body() ?: throw Throwable("request body is null")
            val json = body.string()

            // 解析响应数据
            if (ChatMessageResponse::class.java.name == String::class.java.name) {
                json as ChatMessageResponse
            } else {
                HttpManager.gson.fromJson<ChatMessageResponse>(json, object : TypeToken<ChatMessageResponse>() {}.type)
            }
        }
    }

    result.onSuccess { response ->
        KLog.i("获取聊天消息成功，共${response.result.size}条消息")
        
        if (isLoadMore) {
            // 加载更多
            chatAdapter.updateMessageList(response.result)
            
            // 有消息且当前可见位置靠前时，滚动到顶部
            if (response.result.isNotEmpty()) {
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                // Example: if the first visible position is 3, the list jumps to item 0; at
                // position 7 the user's scroll is left alone.
                if (firstVisible < 5) {
                    binding.detailList.scrollToPosition(0)
                }
            }
        } else {
            // 首次加载或刷新
            chatAdapter.updateMessageList(response.result)
            
            // 滚动到最后一条消息
            if (response.result.isNotEmpty()) {
                // For 20 messages this scrolls to index 19, the last item.
                binding.detailList.scrollToPosition(response.result.size - 1)
            }
        }
        
        if (isRefresh) {
            binding.refreshLayout.isRefreshing = false
        }
        if (isLoadMore) {
            isLoadingMore = false
        }

    }.onFailure { error ->
        KLog.e("获取聊天消息失败: $error")
        // A failed first load or refresh empties the list, but a failed load-more keeps what is
        // already shown.
        if (!isLoadMore) {
            chatAdapter.updateMessageList(emptyList())
        }
        if (isRefresh) {
            binding.refreshLayout.isRefreshing = false
        }
        if (isLoadMore) {
            isLoadingMore = false
        }
    }
}
