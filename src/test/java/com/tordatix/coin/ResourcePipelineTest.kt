package com.tordatix.coin

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcePipelineTest {

    @Test
    fun appNameComesFromTheGeneratedR() {
        val app = RuntimeEnvironment.getApplication()
        // The name is read through the generated R id, so this fails when the app's string
        // resources are not merged into the build.
        assertEquals("连点器", app.getString(R.string.app_name))
    }
}
