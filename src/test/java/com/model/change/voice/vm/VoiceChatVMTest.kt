package com.model.change.voice.vm

import android.os.Looper
import com.model.change.voice.db.ChatMessageDB
import com.model.change.voice.dto.ChatMessageType
import com.hjq.toast.Toaster
import com.tordatix.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VoiceChatVMTest {

    @Test
    fun sentTextIsStoredAndFailedSynthesisShowsTheErrorMessage() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        LitePal.initialize(app)
        Toaster.init(app)
        val vm = VoiceChatVM()

        vm.sendTextMessage("你好")
        assertEquals(true, vm.isGeneratingAudio())
        // The Huawei dubbing stand-in answers its key error; HuaweiAudioManager hands it on.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, vm.isGeneratingAudio())
        assertEquals(
            listOf(ChatMessageType.AI_TEXT, ChatMessageType.USER_TEXT, ChatMessageType.AI_TEXT),
            vm.messages.value!!.map { it.type })
        assertEquals("变声失败，请检查网络连接后重试 😅", vm.messages.value!!.last().content)
        assertEquals("变声失败: 鉴权失败", ShadowToast.getTextOfLatestToast())

        val rows = LitePal.order("id").find(ChatMessageDB::class.java)
        assertEquals(listOf("USER_TEXT", "AI_TEXT"), rows.drop(1).map { it.type })
        assertEquals("你好", rows[1].content)
        assertEquals(vm.messages.value!!.map { it.id }, rows.map { it.messageId })
    }
}
