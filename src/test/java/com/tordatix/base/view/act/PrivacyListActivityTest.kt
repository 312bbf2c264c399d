package com.tordatix.base.view.act

import android.os.Looper
import com.tordatix.basic.enums.PageState
import com.tordatix.utils.Utils
import com.tordatix.viewmodel.DefaultVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyListActivityTest {

    @Test
    fun opensThroughTheMvvmBaseAndClosesOnTheBackArrow() {
        Utils.init(RuntimeEnvironment.getApplication())
        val act = Robolectric.buildActivity(PrivacyListActivity::class.java).setup().get()
        // Running posted work lets the page reach FOREGROUND before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // BaseMVVMActivity took the view model from createViewModel and bound act_privacy_list,
        // whose first-commit binding writes its fixed title into the action bar.
        assertTrue(act.viewModel is DefaultVM)
        assertEquals("个人信息收集清单", act.binding.actionBar.binding.title)
        assertEquals(PageState.FOREGROUND, act.pageState)

        // The action bar's icon is the back arrow.
        act.binding.actionBar.binding.icon.performClick()
        assertTrue(act.isFinishing)
    }
}
