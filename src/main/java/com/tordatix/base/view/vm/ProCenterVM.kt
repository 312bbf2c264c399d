/*
 * Backs a privacy center screen with click handlers: two hand off to BasicUtil to open the privacy
 * policy and the user agreement, and two start PrivacyListActivity and ThirdPartyInfoActivity
 * directly.
 */
package com.tordatix.base.view.vm

import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.PrivacyListActivity
import com.tordatix.base.view.act.ThirdPartyInfoActivity
import com.tordatix.utils.startAct

class ProCenterVM : BaseViewModel() {



    /**
     * 点击隐私政策
     */
    fun clickPrivacy() {
        BasicUtil.startPrivacy()
    }

    /**
     * 点击用户协议
     */
    fun clickAgreement() {
        BasicUtil.startAgreement()
    }

    /**
     * 点击个人信息收集详情
     */
    fun clickGeRen() {
        PrivacyListActivity::class.java.startAct()
    }

    /**
     * 点击第三方信息共享清单
     */
    fun clickThirdPartyInfo() {
        ThirdPartyInfoActivity::class.java.startAct()
    }


}
