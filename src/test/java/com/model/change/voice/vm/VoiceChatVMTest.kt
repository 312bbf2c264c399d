package com.model.change.voice.vm

import android.view.inputmethod.EditorInfo
import com.model.change.voice.act.VoiceChatActivity
import com.model.change.voice.db.ChatMessageDB
import com.tordatix.coin.CoinApp
import com.tordatix.coin.service.EngineTestKit.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VoiceChatVMTest {

    @Test
    fun eachSentMessageIsStoredWithItsVoiceRowAndFileAndAnEmptyOneIsRefused() {
        // What CoinApp does on the privacy consent (not kept here, other tests see a first start): its
        // plugins run, the dubbing key among them.
        (RuntimeEnvironment.getApplication() as CoinApp).onAgreePrivacy()
        val act = Robolectric.buildActivity(VoiceChatActivity::class.java).setup().get()
        val input = act.binding.chatInput
        fun send(text: String) {
            input.setText(text)
            input.onEditorAction(EditorInfo.IME_ACTION_SEND)
            idle(300)
        }

        send("你好")
        send("今天天气很好")
        send("  ")

        val rows = LitePal.order("id").find(ChatMessageDB::class.java).drop(1)
        assertEquals(listOf("USER_TEXT", "AI_VOICE", "USER_TEXT", "AI_VOICE"), rows.map { it.type })
        assertEquals(listOf("你好", "今天天气很好"), listOf(rows[0].content, rows[2].content))
        // The stand-in's tone lasts 200 ms a character: 0.4 s and 1.2 s, counted in whole seconds.
        assertEquals(listOf(1, 2), listOf(rows[1].duration, rows[3].duration))
        assertTrue(File(rows[1].content).isFile && File(rows[3].content).isFile)
        assertEquals(5, act.viewModel.messages.value!!.size)

        // Opened again, the chat reads its history back with the time over the first message.
        val again = Robolectric.buildActivity(VoiceChatActivity::class.java).setup().get()
        assertEquals(5, again.viewModel.messages.value!!.size)
        assertTrue(again.viewModel.messages.value!!.first().showTime)
    }
}
