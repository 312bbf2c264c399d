/*
 * Supplies the main screen's interstitial ad hooks. A hot start and a resume after another
 * activity each show an interstitial through BasicUtil.adInterstitial, under separate placement
 * keys.
 */
package com.tordatix.base.view.act

import androidx.databinding.ViewDataBinding
import com.tordatix.base.BaseViewModel
import com.tordatix.base.ktx.adInterstitial
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.main.BaseVpnMainAct

abstract class BaseChinaMainAct<VB : ViewDataBinding, VM : BaseViewModel> : BaseVpnMainAct<VB, VM>() {

    override fun onAdInsertFromHot() {
        BasicUtil.adInterstitial(this, "ad_insert_hot")
    }

    override fun onAdInsertFromOtherActResume() {
        BasicUtil.adInterstitial(this, "ad_insert_other")
    }
}
