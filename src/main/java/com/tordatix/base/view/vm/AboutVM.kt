/*
 * Backs an about screen. The host fills the logo, name and version LiveData. clickEmail picks a
 * contact route by AppConfig.isHasBuy, and clickVersion always shows the same toast.
 */
package com.tordatix.base.view.vm

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.BasicUtil
import com.tordatix.utils.toast

class AboutVM : BaseViewModel() {
    val appLogo = MutableLiveData<Drawable>()
    val appName = MutableLiveData<String>("")
    val appVersion = MutableLiveData<String>("")
    lateinit var actAction: () -> FragmentActivity

    fun clickEmail() {
        // Buyers get the startLineMe route, and everyone else gets sendEmail.
        if (AppConfig.isHasBuy) {
            BasicUtil.startLineMe()
        } else {
            BasicUtil.sendEmail()
        }

    }

    fun clickVersion() {
        toast("当前是最新版本")
    }
}
