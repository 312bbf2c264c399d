/*
 * Hosts the feedback fragment FeedFg with inserted ads disabled, handing it three colour strings
 * read from the launching intent under CUSTOM_COLOR, CUSTOM_LL_COLOR and CUSTOM_SUB_COLOR; any
 * absent extra is passed as null.
 */
package com.tordatix.base.view.act

import androidx.fragment.app.Fragment
import com.tordatix.base.view.act.base.BaseFgAct
import com.tordatix.base.view.fragment.FeedFg

class FeedAct : BaseFgAct() {

    companion object {
        const val CUSTOM_COLOR = "CUSTOM_COLOR"
        const val CUSTOM_LL_COLOR = "CUSTOM_LL_COLOR"
        const val CUSTOM_SUB_COLOR = "CUSTOM_SUB_COLOR"
    }

    override fun getPageName() = "意见反馈"
    override fun isAdInsertAd(): Boolean  = false

    override fun addFragment(): Fragment{
        val color = intent.getStringExtra(CUSTOM_COLOR)
        val llColor = intent.getStringExtra(CUSTOM_LL_COLOR)
        val subColor = intent.getStringExtra(CUSTOM_SUB_COLOR)
        return FeedFg(color,llColor,subColor)
    }
}
