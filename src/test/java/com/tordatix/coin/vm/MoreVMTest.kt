package com.tordatix.coin.vm

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import com.hjq.toast.Toaster
import com.tordatix.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreVMTest {
    @Test
    fun notificationSettingsOpenOnlyWhileNotificationsAreOff() {
        val app = RuntimeEnvironment.getApplication().also { Utils.init(it); Toaster.init(it) }
        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        nm.setNotificationsEnabled(true)
        MoreVM().openNotificationSettings()
        assertEquals(null, shadowOf(app).nextStartedActivity)

        nm.setNotificationsEnabled(false)
        MoreVM().openNotificationSettings()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        assertEquals(app.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
