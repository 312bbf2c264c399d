/*
 * Shows AboutFg with inserted ads disabled, passing it the intent extras CUSTOM_COLOR and
 * CUSTOM_LL_COLOR as strings; an absent extra is passed as null.
 */
package com.tordatix.base.view.act

import androidx.fragment.app.Fragment
import com.tordatix.base.view.act.base.BaseFgAct
import com.tordatix.base.view.fragment.AboutFg

class AboutAct : BaseFgAct() {

    companion object {
        const val CUSTOM_COLOR = "CUSTOM_COLOR"
        const val CUSTOM_LL_COLOR = "CUSTOM_LL_COLOR"
    }

    override fun getPageName() = "关于界面"
    override fun isAdInsertAd(): Boolean  = false

    override fun addFragment(): Fragment{
        val color = intent.getStringExtra(CUSTOM_COLOR)
        val llColor = intent.getStringExtra(CUSTOM_LL_COLOR)
        return AboutFg(color,llColor)
    }
}
