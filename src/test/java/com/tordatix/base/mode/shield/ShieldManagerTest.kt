package com.tordatix.base.mode.shield

import com.tordatix.base.config.AppConfig
import com.tordatix.utils.Utils
import com.tordatix.utils.sp.spPutBoolean
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShieldManagerTest {

    @Test
    fun openingTheAgreementFromThePrivacyDialogStopsAdsExceptInDebug() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        AppConfig.dev.isDebug = false
        try {
            assertTrue(ShieldManager.isCanAd())
            // what PrivacyDialog stores when its agreement or privacy link is tapped
            spPutBoolean("com.tordatix.commonKEY_CLICK_USER_AGREE", true)
            assertFalse(ShieldManager.isCanAd())
            AppConfig.dev.isDebug = true
            assertTrue(ShieldManager.isCanAd())
        } finally {
            spPutBoolean("com.tordatix.commonKEY_CLICK_USER_AGREE", false)
            AppConfig.dev.isDebug = true
        }
    }
}
