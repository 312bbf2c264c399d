/*
 * Runs a text-to-voice chat screen. A sent text adds a user bubble and a loading AI voice bubble,
 * then starts a TTS request. The TTS callbacks either fill in that bubble or replace it with an
 * error text, and playback is triggered separately. Messages live in a LiveData list in
 * oldest-first order, are saved to LitePal once they stop loading, and are read back newest-first
 * in pages of ten. Every list change re-runs updateTimeLabels over the whole list.
 * currentAIMessage lets only one synthesis run at a time. savedSinceLoad shifts the paging offset
 * past rows inserted after the first load.
 */
package com.model.change.voice.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.model.change.voice.db.ChatMessageDB
import com.model.change.voice.dto.ChatMessage
import com.model.change.voice.dto.ChatMessageType
import com.model.change.voice.tts.TTSCallback
import com.model.change.voice.tts.TTSFactory
import com.model.change.voice.tts.TTSRequest
import com.model.change.voice.tts.TTSResult
import com.model.change.voice.utils.ChangeVoiceUtil
import com.model.change.voice.utils.PlayerUtil
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.EventCreateUtil
import com.tordatix.log.KLog
import com.tordatix.utils.runUIThread
import com.tordatix.utils.toast
import org.litepal.LitePal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class VoiceChatVM : BaseViewModel() {
    
    /**
     * Kept oldest-first. Every change builds a new list and assigns it, so observers always
     * receive a fresh instance rather than a mutated one.
     */
    private val _messages = MutableLiveData<List<ChatMessage>>(emptyList())
    val messages: LiveData<List<ChatMessage>> = _messages
    
    private var currentInputText: String = ""
    private var currentVoiceName: String = ""
    /**
     * Holds the placeholder of the synthesis in progress. A non-null value blocks new sends, and
     * both the success and the error callback set it back to null.
     */
    private var currentAIMessage: ChatMessage? = null
    
    // 分页相关
    private var currentPage = 0
    private val pageSize = 10
    /**
     * Counts rows inserted since loadMessages. New rows sort newest, so each one pushes older
     * pages one position further down the timestamp-desc query.
     */
    private var savedSinceLoad = 0
    private val _hasMoreData = MutableLiveData(true)
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading
    val hasMoreData: LiveData<Boolean> = _hasMoreData
    
    /**
     * Because loadMessages assigns LiveData.value, which requires the main thread, the view model
     * has to be created on the main thread.
     */
    init {
        loadMessages()
    }
    
    /**
     * 检查是否正在生成音频
     */
    fun isGeneratingAudio(): Boolean {
        // Stays true from placeholder insertion until a callback finishes, including the 200 ms
        // delay after onSuccess.
        return currentAIMessage != null
    }
    
    /**
     * 发送文本消息
     */
    fun sendTextMessage(text: String) {
        // 检查是否已有AI消息正在生成音频
        if (currentAIMessage != null) {
            // 如果AI消息还在生成中，显示提示并返回
            val hintMessage = ChatMessage(
                type = ChatMessageType.AI_TEXT,
                content = "正在合成音频中，请稍后再试 😊",
                voiceName = currentVoiceName
            )
            // The hint is not loading, so addMessage saves it and it becomes part of the stored
            // history.
            addMessage(hintMessage)
            return
        }
        
        // 添加用户消息
        val userMessage = ChatMessage(
            type = ChatMessageType.USER_TEXT,
            content = text
        )
        addMessage(userMessage)
        
        currentInputText = text
        
        // 处理语音合成
        processTextToVoice(text)
    }
    
    /**
     * 处理文字转语音
     */
    private fun processTextToVoice(text: String) {
        // 获取当前选择的音色
        val aiSpeakerId = ChangeVoiceUtil.speakerAiId.value
        // A non-empty AI id selects the AI speaker. A null or empty id falls back to the preset
        // name, which is then sent as speakerId.
        val isAISpeaker = !aiSpeakerId.isNullOrEmpty()
        currentVoiceName = if (isAISpeaker) {
            ChangeVoiceUtil.speakerAiName.value?.takeIf { it.isNotEmpty() } ?: "AI音色"
        } else {
            ChangeVoiceUtil.speakerName.value ?: "温柔男声"
        }
        // Only AI speakers get an avatar, and an empty URL becomes null.
        val avatarUrl = if (isAISpeaker) {
            ChangeVoiceUtil.speakerAvatarUrl.value?.takeIf { it.isNotEmpty() }
        } else {
            null
        }
        
        // 创建临时的AI消息（用于显示loading状态）
        val tempAIMessage = ChatMessage(
            type = ChatMessageType.AI_VOICE,
            content = "正在生成语音...",
            voiceName = currentVoiceName,
            avatarUrl = avatarUrl,
            isLoading = true
        )
        // Because isLoading is true, addMessage skips the database here. The row is written only
        // when updateMessage clears the flag.
        addMessage(tempAIMessage)
        currentAIMessage = tempAIMessage
        
        // 调用TTS合成
        val ttsRequest = TTSRequest(
            text = text,
            aiSpeakerId = if (isAISpeaker) ChangeVoiceUtil.speakerAiId.value else null,
            speakerId = if (!isAISpeaker) currentVoiceName else null,
            voiceStability = ChangeVoiceUtil.voiceSize.value ?: 50,
            voiceClarity = ChangeVoiceUtil.speakerSize.value ?: 50,
            nameSpeaker = true
        )
        
        // onSuccess defers its list changes through runUIThread, while onError changes the list
        // and LiveData directly with no such deferral.
        TTSFactory.getTTSProvider().synthesize(ttsRequest, object : TTSCallback {
            override fun onSuccess(result: TTSResult) {
                KLog.i("TTS合成完成，音频路径: ${result.localPath}")
                EventCreateUtil.event("29")

                // During these 200 ms currentAIMessage is still set, so sends are still refused.
                // The copy keeps the message id, and a null localPath leaves the content empty.
                runUIThread(200) {
                    // 音频合成完成后，更新临时消息而不是添加新消息
                    // 使用通用方法更新消息，允许修改 isLoading 字段
                    currentAIMessage?.let { message ->
                        updateMessage(message.id) { currentMessage ->
                            currentMessage.copy(
                                content = result.localPath ?: "",
                                duration = result.duration,
                                isLoading = false
                            )
                        }
                    }

                    // 清除临时消息引用
                    currentAIMessage = null
                    
                    result.localPath?.let { audioPath ->
                        KLog.i("自动设置录音检测播放功能: $audioPath")
                    }
                }
            }

            // Playback is driven by its own callback and is skipped when no file path was
            // produced.
            override fun playAudio(result: TTSResult) {
                // 合成结束后延迟播放
                val path = result.localPath
                if (path != null) {
                    runUIThread(100) {
                        PlayerUtil.play(path)
                    }
                }
            }
            
            override fun onError(error: Throwable) {
                KLog.e("TTS合成失败", error)
                
                // 移除临时消息
                currentAIMessage?.let { removeMessage(it.id) }
                currentAIMessage = null
                
                // 添加错误消息
                val errorMessage = ChatMessage(
                    type = ChatMessageType.AI_TEXT,
                    content = "变声失败，请检查网络连接后重试 😅",
                    voiceName = currentVoiceName,
                    avatarUrl = avatarUrl
                )
                addMessage(errorMessage)
                
                toast("变声失败: ${error.message}")
            }
            
            override fun onStart() {
                KLog.i("TTS合成开始")
                // 不需要额外处理，临时消息已经显示loading状态
            }
        })
    }
    
    /**
     * 添加消息到列表
     */
    private fun addMessage(message: ChatMessage) {
        // A null list value is treated as empty, and the message is appended at the end because
        // the list is oldest-first.
        val currentList = _messages.value?.toMutableList() ?: mutableListOf()
        currentList.add(message)

        // 更新所有消息的时间显示标签
        updateTimeLabels(currentList)

        _messages.value = currentList
        
        // 只有非加载状态的消息才保存到数据库
        if (!message.isLoading) {
            saveMessageToDB(message)
        }
    }

    /**
     * 保存消息到数据库
     */
    private fun saveMessageToDB(message: ChatMessage) {
        try {
            // 转换为数据库实体并保存
            val dbMessage = ChatMessageDB.fromChatMessage(message)
            // savedSinceLoad grows only on a successful save. Exceptions are logged and swallowed,
            // so a failed save leaves the message on screen but missing from history.
            if (dbMessage.save()) savedSinceLoad++

            KLog.i("消息保存到数据库成功: ${message.id}")
        } catch (e: Exception) {
            KLog.e("保存消息到数据库失败", e)
        }
    }
    
    /**
     * 从数据库加载聊天记录
     */
    private fun loadMessages() {
        _isLoading.value = true
        
        try {
            // 从数据库查询聊天记录（按时间戳降序）
            val dbMessages = LitePal.order("timestamp desc")
                .limit(pageSize)
                .find(ChatMessageDB::class.java)
            
            // 转换为ChatMessage并反转顺序
            val messages = dbMessages.map { it.toChatMessage() }.reversed()
            
            if (messages.isEmpty()) {
                // 如果没有消息，添加欢迎使用引导消息
                addWelcomeGuideMessage()
            } else {
                // 检查是否已有欢迎引导消息
                val hasWelcomeGuide = messages.any { msg ->
                    msg.type == ChatMessageType.AI_TEXT &&
                    msg.content.contains("欢迎使用AI语音变声聊天")
                }
                
                if (hasWelcomeGuide) {
                    // 如果已经有欢迎引导消息，直接使用
                    val labeledMessages = messages.toMutableList()
                    updateTimeLabels(labeledMessages)
                    _messages.value = labeledMessages
                } else {
                    // 如果没有欢迎引导消息，在列表前面添加一个
                    val welcomeGuide = createWelcomeGuideMessage()
                    val messagesWithGuide = mutableListOf<ChatMessage>()
                    messagesWithGuide.add(welcomeGuide)  // 添加欢迎引导消息到列表开始位置
                    messagesWithGuide.addAll(messages)
                    updateTimeLabels(messagesWithGuide)
                    _messages.value = messagesWithGuide
                }
            }
            
            // A full page is taken to mean more rows exist. With exactly ten rows stored this is
            // true, and the next loadMoreMessages gets an empty result and turns it off.
            _hasMoreData.value = dbMessages.size == pageSize
            currentPage = 1
            // This runs after addWelcomeGuideMessage has saved, so that welcome row is not counted
            // in the offset.
            savedSinceLoad = 0
            
        } catch (e: Exception) {
            KLog.e("加载聊天记录失败", e)
            // On failure the list is emptied, and currentPage and hasMoreData are left as they
            // were.
            _messages.value = emptyList()
        } finally {
            _isLoading.value = false
        }
    }
    
    /**
     * 加载更多消息（向上滚动时）
     */
    fun loadMoreMessages() {
        // Returns early while a load is running or after the last page was reached.
        if (_isLoading.value == true || _hasMoreData.value != true) {
            _isLoading.value = false
            return
        }
        
        _isLoading.value = true
        
        try {
            // Example: after the first load currentPage is 1, and if three messages have been
            // saved since, the offset is 1*10+3 = 13. That skips the ten loaded rows plus the
            // three new ones.
            val offset = currentPage * pageSize + savedSinceLoad
            val dbMessages = LitePal.order("timestamp desc")
                .limit(pageSize)
                .offset(offset)
                .find(ChatMessageDB::class.java)
            
            if (dbMessages.isNotEmpty()) {
                val newMessages = dbMessages.map { it.toChatMessage() }.reversed()
                val currentList = _messages.value?.toMutableList() ?: mutableListOf()
                // Older rows go in front of the existing ones, keeping the list oldest-first.
                currentList.addAll(0, newMessages)
                updateTimeLabels(currentList)
                _messages.value = currentList
                
                // savedSinceLoad is not reset here, so later saves keep shifting every following
                // page.
                currentPage++
                _hasMoreData.value = dbMessages.size == pageSize
            } else {
                _hasMoreData.value = false
            }
            
        } catch (e: Exception) {
            KLog.e("加载更多聊天记录失败", e)
        } finally {
            _isLoading.value = false
        }
    }
    
    /**
     * 更新消息
     */
    private fun updateMessage(messageId: String, update: (ChatMessage) -> ChatMessage) {
        // A null list or an unknown id, for example a placeholder already removed, makes this a
        // no-op.
        val currentList = _messages.value?.toMutableList() ?: return
        val index = currentList.indexOfFirst { it.id == messageId }
        if (index >= 0) {
            currentList[index] = update(currentList[index])
            _messages.value = currentList
            
            // 如果更新的消息不再处于加载状态，保存到数据库
            val updatedMessage = currentList[index]
            // This is where the finished voice message is first written, because its loading
            // insert was skipped.
            if (!updatedMessage.isLoading) {
                saveMessageToDB(updatedMessage)
            }
        }
    }
    
    /**
     * 删除消息
     */
    private fun removeMessage(messageId: String) {
        // Removal is in memory only; no database row is deleted.
        val currentList = _messages.value?.toMutableList() ?: return
        val index = currentList.indexOfFirst { it.id == messageId }
        if (index >= 0) {
            currentList.removeAt(index)
            _messages.value = currentList
        }
    }
    
    /**
     * 更新所有消息的时间显示标签
     */
    private fun updateTimeLabels(messages: MutableList<ChatMessage>) {
        // Example: messages at 10:00, 10:04 and 10:10 get labels on the first and third, because 6
        // minutes is more than 5. A gap of exactly 5 minutes shows no label.
        val fiveMinutesInMillis = 5 * 60 * 1000L // 5分钟
        
        for (i in messages.indices) {
            val currentMessage = messages[i]
            val previousMessage = if (i > 0) messages[i - 1] else null
            
            // 判断是否需要显示时间
            val shouldShow = when {
                // For i > 0 the previous message always exists, so the else branch is never taken.
                i == 0 -> true  // 第一条消息总是显示时间
                previousMessage != null -> {
                    val timeDiff = currentMessage.timestamp - previousMessage.timestamp
                    timeDiff > fiveMinutesInMillis || 
                    !isSameDay(currentMessage.timestamp, previousMessage.timestamp)
                }
                else -> true
            }
            
            // 更新消息的时间显示
            val timeLabel = if (shouldShow) formatTimeLabel(currentMessage.timestamp) else null
            // The element is replaced with the result of updateTimeDisplay, and the label is null
            // when it is hidden.
            messages[i] = currentMessage.updateTimeDisplay(shouldShow, timeLabel)
        }
    }
    
    /**
     * 格式化时间标签
     */
    private fun formatTimeLabel(timestamp: Long): String {
        val now = Calendar.getInstance()
        val messageTime = Calendar.getInstance().apply { timeInMillis = timestamp }
        
        // The formatters are created on each call and use the default locale.
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val dateTimeFormat = SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())
        
        return when {
            // 今天
            isSameDay(timestamp, System.currentTimeMillis()) -> {
                timeFormat.format(Date(timestamp))
            }
            // 昨天
            isYesterday(timestamp) -> {
                "昨天 ${timeFormat.format(Date(timestamp))}"
            }
            // 其他日期
            else -> {
                dateTimeFormat.format(Date(timestamp))
            }
        }
    }
    
    /**
     * 判断是否是同一天
     */
    private fun isSameDay(time1: Long, time2: Long): Boolean {
        val cal1 = Calendar.getInstance().apply { timeInMillis = time1 }
        val cal2 = Calendar.getInstance().apply { timeInMillis = time2 }
        // Comparing year and day-of-year uses the default time zone from Calendar.getInstance.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }
    
    /**
     * 判断是否是昨天
     */
    private fun isYesterday(time: Long): Boolean {
        // Calendar.add also adjusts the year, so on January 1 this gives December 31 of the
        // previous year.
        val yesterday = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -1)
        }
        return isSameDay(time, yesterday.timeInMillis)
    }
    
    /**
     * 添加欢迎引导消息并保存
     */
    private fun addWelcomeGuideMessage() {
        val welcomeGuide = createWelcomeGuideMessage()
        // This replaces the whole list and saves the welcome, whose label was already set by
        // createWelcomeGuideMessage.
        _messages.value = listOf(welcomeGuide)
        saveMessageToDB(welcomeGuide)
    }
    
    /**
     * 创建欢迎引导消息
     */
    private fun createWelcomeGuideMessage(): ChatMessage {
        val welcomeMessage = ChatMessage(
            type = ChatMessageType.AI_TEXT,
            content = """欢迎使用AI语音变声聊天！

💡 使用提示：
• 点击语音消息可以播放
• 长按语音消息可以分享
• 点击右下角设置按钮可以更换音色
• 支持语音输入和文字输入
• 点击右上角开启悬浮窗模式

试试输入一些文字，我来为你变声吧！ 😊""",
            voiceName = "温柔男声"
        )
        // 计算时间显示标签
        return welcomeMessage.updateTimeDisplay(
            true,  // 欢迎消息总是显示时间
            formatTimeLabel(welcomeMessage.timestamp)
        )
    }
    
    /**
     * 清理资源
     */
    public override fun onCleared() {
        super.onCleared()
        // Releases the shared TTS provider when the view model is cleared.
        TTSFactory.release()
    }
}
