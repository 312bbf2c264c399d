/*
 * Runs the sign-in screen: it binds SignVm and its own RySignVM into the layout, and in
 * onViewCreated gives both view models lambdas that reach the activity, open dialogs and refresh
 * the points and streak texts. Two marquee lists scroll in opposite directions between onResume
 * and onStop.
 */
package com.rainy.check.`in`.view.fg

import android.annotation.SuppressLint
import android.content.Intent
import android.provider.Settings
import com.rainy.check.R
import com.rainy.check.databinding.FgSignBinding
import com.rainy.check.`in`.utils.SignUtil
import com.rainy.check.`in`.utils.TaskUtil
import com.rainy.check.`in`.view.adapter.SignAnimAdapter
import com.rainy.check.`in`.view.dialog.SignAutoTimeDialog
import com.rainy.check.`in`.view.dialog.SignInfoDialog
import com.rainy.check.`in`.view.dialog.SignVipDialog
import com.rainy.check.`in`.view.vm.RySignVM
import com.rainy.check.`in`.view.vm.SignVm
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.view.view.LooperLayoutManager
import com.tordatix.base.view.view.MarqueeRecyclerView
import com.tordatix.databinding.view.ViewBindingAdapter.gone
import com.tordatix.log.KLog
import com.tordatix.ui.view.ActionBarAdapter.setBack
import com.tordatix.utils.Utils
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.sp.spPutBoolean

class SignFg : BaseMVVMFragment<FgSignBinding, SignVm>() {

    /**
     * When automatic time is off, the dialog's callback finishes the activity first, then opens
     * the date settings through Utils.getApp() with NEW_TASK instead of through the closing
     * activity.
     */
    private fun checkTime() {
        if (!TaskUtil.isAutoTimeEnabled(Utils.getApp())) {
            KLog.i("没有设置自动时间")
            SignAutoTimeDialog().show(requireActivity()) {
                requireActivity().finish()
                val intent = Intent(Settings.ACTION_DATE_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Utils.getApp().startActivity(intent)
            }
        }
    }

    /**
     * Created with the fragment, so its init has already built the seven-day list, but its click
     * and activity lambdas stay unset until sign() runs.
     */
    private val rySignVM = RySignVM()

    override fun getContentViewId(): Int = R.layout.fg_sign

    /**
     * SignVm gets a lambda, not the view, so frameContainer is read from binding each time the
     * lambda runs.
     */
    private fun getSplashVp() {
        viewModel.actionViewGroup = {
            binding.frameContainer
        }
    }

    private fun guize() {
        viewModel.actionGuiZheDialog = {
            SignInfoDialog().show(requireActivity())
        }
    }

    /**
     * Restarts the marquees halted in onStop and re-reads the preference behind contentLayout on
     * every return to the screen.
     */
    override fun onResume() {
        super.onResume()
        binding.marqueeFirst.startAuto()
        binding.marqueeSecond.startAuto()
        updateTaskUI()
    }

    override fun onStop() {
        super.onStop()
        binding.marqueeSecond.stopAuto()
        binding.marqueeFirst.stopAuto()
    }

    /**
     * b sets both the scroll direction and the adapter variant; the looping layout manager lets
     * the list wrap, and startAuto runs only after the adapter and layout manager are set.
     */
    private fun setAutoRyAnim(marqueeRecyclerView: MarqueeRecyclerView, b: Boolean) {
        marqueeRecyclerView.isAutoRun = true
        marqueeRecyclerView.setIsLeft(b)
        marqueeRecyclerView.adapter = SignAnimAdapter(b)
        val layoutManager = LooperLayoutManager()
        layoutManager.setLooperEnable(true)
        layoutManager.setNeedSort(false)
        marqueeRecyclerView.layoutManager = layoutManager
        marqueeRecyclerView.startAuto()
    }

    override fun onViewCreated() {
        binding.actionBar.setBack {
            requireActivity().finish()
        }
        setAutoRyAnim(binding.marqueeFirst, true)
        setAutoRyAnim(binding.marqueeSecond, false)
        setStar()
        // setStar fills the points text once here; after that it reruns through actionStar,
        // actionUpdateStar and the SignVipDialog callback installed below.
        updateUI()
        signDialog()
        getSplashVp()
        checkTime()
        showSignInfo()
        sign()
        guize()
        howUse()
    }

    private fun howUse() {
    }

    /**
     * The flag is written before the dialog shows, so the dialog appears on the first visit only,
     * even if it is dismissed at once.
     */
    private fun showSignInfo() {
        if (spGetBoolean("com.tordatix.common.starKEY_SIGN_INFO", false)) {
            return
        }
        spPutBoolean("com.tordatix.common.starKEY_SIGN_INFO", true)
        SignInfoDialog().show(requireActivity())
    }

    private fun updateTaskUI() {
        // contentLayout visibility follows the KEY_IS_GOOD preference, read with a default of
        // false.
        binding.contentLayout.gone(spGetBoolean("com.tordatix.commonKEY_IS_GOOD", false))
    }

    /**
     * NeedSign rows call actionAct and buqianClick, both lateinit, so a tap before this runs would
     * throw.
     */
    private fun sign() {
        updateStarDay()
        rySignVM.todayClick = {
            viewModel.clickStar()
        }
        rySignVM.buqianClick = {
            viewModel.clickBuQian()
        }
        rySignVM.actionAct = {
            requireActivity()
        }
    }

    /**
     * actionStar refreshes the points, rebuilds the seven-day list and redraws the streak text;
     * actionUpdateStar refreshes only the points.
     */
    private fun updateUI() {
        viewModel.actionStar = {
            setStar()
            rySignVM.update()
            updateStarDay()
        }
        viewModel.actionUpdateStar = {
            setStar()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateStarDay() {
        binding.dateText.setText("已连续签到${SignUtil.getContinuousSignDays()}天")
    }

    @SuppressLint("SetTextI18n")
    private fun setStar() {
        binding.pointsText.setText(TaskUtil.getAllStar().toString())
    }


    /**
     * Closing SignVipDialog through its callback refreshes only the points text.
     */
    private fun signDialog() {
        viewModel.actionDialog = {
            SignVipDialog().show(requireActivity()) {
                setStar()
            }
        }
    }

    /**
     * Exposes both view models to the layout's binding variables; SignVm also gets the activity
     * getter.
     */
    override fun doDataBind() {
        binding.setSignVm(viewModel)
        binding.setRySignVm(rySignVM)
        viewModel.actionAct = {
            requireActivity()
        }
    }

    override fun createViewModel(): SignVm {
        return SignVm()
    }

}
