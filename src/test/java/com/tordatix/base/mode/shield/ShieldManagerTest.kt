package com.tordatix.base.mode.shield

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
    fun openingTheAgreementFromThePrivacyDialogStopsAds() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // A store installer lets isCanAd start true, so only the agreement flag can turn it off.
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        try {
            assertTrue(ShieldManager.isCanAd())
            // what PrivacyDialog stores when its agreement or privacy link is tapped
            spPutBoolean("com.tordatix.commonKEY_CLICK_USER_AGREE", true)
            assertFalse(ShieldManager.isCanAd())
        } finally {
            // Preferences outlive the test, so the flag is reset even when an assertion fails.
            spPutBoolean("com.tordatix.commonKEY_CLICK_USER_AGREE", false)
        }
    }
}
