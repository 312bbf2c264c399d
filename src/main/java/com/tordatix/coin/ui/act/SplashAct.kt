/*
 * Supplies the layout, ad container, progress bar and next screen for the splash flow run by
 * BaseChinaSplashAct. After the base setup, it gives the root view a two-colour background.
 */
package com.tordatix.coin.ui.act

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.tordatix.base.view.act.splash.BaseChinaSplashAct
import com.tordatix.coin.R
import com.tordatix.databinding.view.setBgColors
import com.tordatix.utils.startAct

class SplashAct : BaseChinaSplashAct() {

    override fun getLayoutId(): Int = R.layout.act_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.parent).setBgColors("#FFECFBF7", "#FFFCF6E7")
    }

    @SuppressLint("WrongViewCast")
    override fun getAdSplash(): ViewGroup = findViewById(R.id.fl)

    override fun setLoadingProgress(num: Int) {
        findViewById<ProgressBar>(R.id.progress_bar).progress = num
    }

    override fun goToMain() {
        startAct(MainAct::class.java)
        // Finishing takes the splash screen off the back stack once the main screen has started.
        finish()
    }

}
