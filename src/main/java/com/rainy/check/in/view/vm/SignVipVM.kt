/*
 * Lists six VIP tiers that can be bought with points, marking each as affordable against the point
 * total read at construction and as already redeemed from a stored per-tier flag. Each item's
 * click checks those two marks, then notifies the host through actionClick and opens a
 * confirmation dialog; on confirm it spends the points through TaskUtil, stores the VIP flag and
 * expiry, and notifies the host and CommonUserVM. The host must assign the three lambdas before
 * any item is tapped.
 */
package com.rainy.check.`in`.view.vm

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.rainy.check.R
import com.rainy.check.databinding.ItemSignStarBinding
import com.rainy.check.`in`.utils.TaskUtil
import com.rainy.check.`in`.view.dialog.SignVipDuiHuanDialog
import com.tordatix.base.view.dto.SignVipDto
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim
import com.tordatix.log.KLog
import com.tordatix.utils.toast
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.sp.spPutBoolean
import com.tordatix.utils.sp.spPutLong
import com.tordatix.viewmodel.SingleRecyclerViewModel
import variables.BindingVariableIds

class SignVipVM : SingleRecyclerViewModel<SignVipDto>() {

    /**
     * Snapshot of points; later spending does not update it or isHas here.
     */
    private val allStar = TaskUtil.getAllStar()

    init {
        KLog.i("当前所有积分：$allStar")
        val list = mutableListOf(
            SignVipDto("2000", "3天", 3, false),
            SignVipDto("3000", "7天", 7, false),
            SignVipDto("4000", "30天", 30, false),
            SignVipDto("5000", "90天", 90, false),
            SignVipDto("8000", "1年", 365, false),
            SignVipDto("10000", "永久", 36500, false)
        )
        list.forEach {
            // With 3500 points, only the 2000 and 3000 tiers are affordable.
            it.isHas = it.star.toInt() <= allStar
            // Flag key is the fixed prefix plus vipInfo, so each tier has its own; missing means
            // false.
            it.isLock = spGetBoolean("com.tordatix.common.starKEY_SIGN_IS_DUI_HUAN" + it.vipInfo, false)
        }
        diffUpdateData(list)
    }

    override fun layoutId() = R.layout.item_sign_star

    override fun variableId() = BindingVariableIds.vipItem

    override fun diffItemHolder(oldItem: SignVipDto, newItem: SignVipDto) = true

    override fun diffContentHolder(oldItem: SignVipDto, newItem: SignVipDto) = true

    /**
     * Unassigned, invoking these throws UninitializedPropertyAccessException on first tap.
     */
    lateinit var actionAct: () -> FragmentActivity
    lateinit var actionClick: () -> Unit
    lateinit var actionVipDuiHuan: () -> Unit

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        position: Int,
        item: SignVipDto,
        viewHolder: DiffAdapter.ViewHolder
    ) {
        if (dataBinding !is ItemSignStarBinding) return
        // Remaining points: a 3000 tier with 1200 points shows 1800.
        dataBinding.vipHint.text = "还差${item.star.toLong() - allStar}积分"
        dataBinding.nonVipHint.text = if (item.isLock) "已兑换" else "兑换"
        dataBinding.root.setOnClickAnim {
            if (!item.isHas) {
                "积分还不够哦~".toast()
            } else if (item.isLock) {
                "兑换过了哦～".toast()
            } else {
                actionClick.invoke()
                // Runs only after confirming in the dialog, which receives the star cost.
                SignVipDuiHuanDialog().show(actionAct.invoke(), item.star) {
                    KLog.i("消耗${item.star}兑换 ${item.vipInfo}")
                    TaskUtil.removeTaskToVipGet(item)
                    "兑换 ${item.vipInfo}VIP 成功".toast()
                    spPutBoolean("com.tordatix.common.starKEY_VIP", true)
                    // exportTime is given in days; stored expiry is in milliseconds
                    spPutLong("com.tordatix.common.starKEY_VIP_EXPORT", System.currentTimeMillis() + (item.exportTime * 24 * 60 * 60 * 1000))
                    // Only the 36500-day tier also sets the long-term flag.
                    if (item.exportTime == 36500L) {
                        spPutBoolean("com.tordatix.common.starKEY_VIP_LONG", true)
                    }
                    actionVipDuiHuan.invoke()
                    CommonUserVM.setAdVIp()
                }
            }
        }
    }
}
