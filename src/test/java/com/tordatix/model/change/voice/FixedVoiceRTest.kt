package com.tordatix.model.change.voice

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FixedVoiceRTest {

    @Test
    fun fixedIdsOfTheVoiceRNameTheirResources() {
        val res = RuntimeEnvironment.getApplication().resources
        // Each fixed id in this package's R must resolve in the app's resources to the same type
        // and name it is declared under. An id that drifted fails here.
        assertEquals("layout/item_ai_voice", res.getResourceTypeName(R.layout.item_ai_voice) + "/" + res.getResourceEntryName(R.layout.item_ai_voice))
        assertEquals("drawable/item_selected_bg", res.getResourceTypeName(R.drawable.item_selected_bg) + "/" + res.getResourceEntryName(R.drawable.item_selected_bg))
        assertEquals("mipmap/ic_voice_12", res.getResourceTypeName(R.mipmap.ic_voice_12) + "/" + res.getResourceEntryName(R.mipmap.ic_voice_12))
        assertEquals("id/ll_voice_bubble", res.getResourceTypeName(R.id.ll_voice_bubble) + "/" + res.getResourceEntryName(R.id.ll_voice_bubble))
    }
}
