package com.tordatix.coin.ui.act

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActMoreBindingImpl
import com.tordatix.coin.databinding.FgDrawBindingImpl
import com.tordatix.coin.ui.fg.DrawFg
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreActTest {
    @Test
    fun keepAliveRowOpensNotificationSettingsOnlyWhileNotificationsAreOff() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        // MoreAct is reached through the drawer, the way a user gets there; mboundView10 has no
        // id.
        val draw = main.supportFragmentManager.findFragmentById(R.id.draw_right) as DrawFg
        (draw.binding as FgDrawBindingImpl).mboundView10.performClick()
        // The intent the drawer row started is the one used to build MoreAct.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MoreAct::class.java.name, intent.component?.className)
        val row = (Robolectric.buildActivity(MoreAct::class.java, intent).setup().get().binding as ActMoreBindingImpl).mboundView7

        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        nm.setNotificationsEnabled(true)
        row.performClick()
        // With notifications on, the row starts nothing.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        nm.setNotificationsEnabled(false)
        row.performClick()
        val settings = shadowOf(app).nextStartedActivity
        // With notifications off, the row opens this app's own notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
