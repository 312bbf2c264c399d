package com.model.change.voice.vm

import android.os.Looper
import backend.BackendServer
import com.model.change.voice.utils.ChangeVoiceUtil
import com.tordatix.base.utils.BaseSp
import com.tordatix.core.manager.CoreFactory
import com.tordatix.http.HttpConfig
import com.tordatix.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoiceManagerVMTest {

    private val server = BackendServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun activeBackendVoicesComeFirstOnlyTheFirstIsFreeAndItIsChosen() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        HttpConfig.setBaseUrl(server.baseUrl).setFactory(CoreFactory()).init(app)
        ChangeVoiceUtil.speakerName.value = ""
        // Online (not audit) and no VIP: the app is not pure, so AI voices after the first need VIP.
        BaseSp.setOnLineStatus(1)
        server.state.voices.add(mapOf("id" to 3, "state" to true, "content" to "{\"_id\":\"v3\",\"title\":\"AD学姐\"}"))

        val vm = VoiceManagerVM()
        val end = System.currentTimeMillis() + 10_000
        while (vm.voiceList.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val voices = vm.voiceList.value!!
        assertEquals(14, voices.size)
        assertEquals(listOf("温柔女声", "AD学姐", "温柔男声"), voices.take(3).map { it.name })
        assertEquals(listOf(false, true, false), voices.take(3).map { it.isVip() })
        assertEquals("v1", voices[0].aiVoiceId)
        assertEquals("你好呀", voices[0].description)
        assertEquals("温柔女声", ChangeVoiceUtil.speakerName.value)
        assertEquals("v1", ChangeVoiceUtil.speakerAiId.value)
    }
}
