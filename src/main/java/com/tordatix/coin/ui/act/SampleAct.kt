/*
 * Hosts a screen of input tests that are shown one at a time. The view model reports the selected
 * type through actionAccTypeChange, and the callback set in addTypeChange resets the log and
 * counter, then toggles the matching sections. The tap test spawns floating labels through
 * createTv and flAnim and pulses the tapped view with animScale. The long-press test toasts and
 * vibrates, the swipe test fills a banner through BannerTestAdapter, and two buttons append
 * characters to a scrolling log. The view model's count is state shared by the type callback and
 * the tap handler.
 */
package com.tordatix.coin.ui.act

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.to.aboomy.pager2banner.IndicatorView
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActSampleBinding
import com.tordatix.coin.vm.SampleVM
import com.tordatix.coin.vm.ShareVM
import com.tordatix.databinding.imageView.loadRoundedCorners
import com.tordatix.databinding.view.gone
import com.tordatix.ui.view.setBack
import com.tordatix.utils.VibratorUtil
import com.tordatix.utils.dp2px
import com.tordatix.utils.toast

class SampleAct: BaseMVVMActivity<ActSampleBinding, SampleVM>() {

    override fun getContentViewId(): Int = R.layout.act_sample

    override fun onCreate() {
        binding.actionBar.setBack { finish() }
        // Stored as a lambda so the view model can start the permission flow through ShareVM with
        // this activity.
        viewModel.actionPermission = { ShareVM.gotoPermission(this) }
        addTypeChange()
        setTestClick()
        setTestLongClick()
        setMoveTest()
        setWhlieClick()
    }

    private fun addTypeChange() {

        // Runs each time the view model reports a type. Each section is toggled with gone: false
        // for the matching type and true otherwise. For example, type 3 passes false only to the
        // long-press pair, and a type outside 1 to 5 passes true to every section.
        viewModel.actionAccTypeChange = { type ->
            binding.logText.text = ""
            binding.scoreText.text = "今日功德:0"
            viewModel.count = 0
            if (type == 1 || type == 2) {
                binding.clickTestLl.gone(false)
                binding.settingClick.gone(false)
            } else {
                binding.clickTestLl.gone(true)
                binding.settingClick.gone(true)
            }
            if (type == 3) {
                binding.longTestLl.gone(false)
                binding.settingLongClick.gone(false)
            } else {
                binding.longTestLl.gone(true)
                binding.settingLongClick.gone(true)
            }
            if (type == 4) {
                binding.llBanner.gone(false)
                binding.settingMove.gone(false)
            } else {
                binding.llBanner.gone(true)
                binding.settingMove.gone(true)
            }
            if (type == 5) {
                binding.llWhileClick.gone(false)
            } else {
                binding.llWhileClick.gone(true)
            }
        }

    }

    // 动画放大缩小
    private fun animScale(view: View, scale: Float = 1.1f, speed: Long = 20L, interpolator: Interpolator = AccelerateInterpolator()) {
        // The return to scale 1 starts only in the end action, so the two steps run in sequence.
        // With the defaults, the view reaches 1.1 after 20 ms and is back to normal after about 40
        // ms.
        view.animate().scaleX(scale).scaleY(scale).withEndAction {
            view.animate().scaleY(1f).scaleX(1f).setInterpolator(interpolator)
                .setDuration(speed).start()
        }.setInterpolator(interpolator).setDuration(speed).start()
    }

    /**
     * A fresh label is built for every tap because each one is animated and removed on its own.
     * Alpha and translation are reset to their starting values, and isBottom only adds
     * bottom-centred gravity.
     */
    private fun createTv(context: Context, isBottom:Boolean = true) : View {
        val newTv = TextView(context)
        newTv.text = "功德+1"
        newTv.setTextColor(Color.BLACK)
        newTv.textSize = 13F
        if (isBottom) {
            newTv.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }
        newTv.alpha = 1F
        newTv.translationY = 0F
        return newTv
    }

    /**
     * Over one second the label rises 600 px, shrinks to half size and fades out. The end action
     * then removes it, so taps do not pile up invisible views in parentGroup.
     */
    private fun flAnim(view: View, parentGroup: ViewGroup) {
        val ani = AccelerateInterpolator()
        view.animate()
            .translationY(-600F)
            .scaleX(.5F).scaleY(.5F)
            .setInterpolator(ani)
            .withEndAction {
                parentGroup.removeView(view)
            }
            .alpha(0F)
            .setDuration(1000L).start()
    }

    // 连点测试
    private fun setTestClick() {
        // Each tap adds and animates its own label, so rapid taps produce overlapping labels.
        binding.fl.setOnClickListener {
            val view = createTv(this)
            binding.tvInfoLl.addView(view)
            flAnim(view, binding.tvInfoLl)

            animScale(binding.fl)

            // The score text follows this counter, which a type change resets.
            viewModel.count++
            binding.scoreText.text = "今日功德:${viewModel.count}"
        }
    }

    // 长按测试
    private fun setTestLongClick() {
        binding.longClickView.setOnLongClickListener {
            toast("长按成功")
            VibratorUtil.vibrate(100L)
            // Returning false leaves the long click unconsumed.
            false
        }
    }

    // 滑动测试
    private fun setMoveTest() {
        val bannerView = binding.banner
        // Puts the indicator at the bottom centre of the banner, 10 dp above its edge.
        val rllp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        rllp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        rllp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        rllp.bottomMargin = dp2px(10)
        bannerView.setIndicator(
            IndicatorView(this)
                .setIndicatorColor(Color.LTGRAY)
                .setParams(rllp)
                .setIndicatorSelectorColor(Color.DKGRAY)
        )
        val testScrollAdapter = BannerTestAdapter(images)
        // With auto play off, pages change only when the user swipes.
        bannerView.setAutoPlay(false)
        bannerView.adapter = testScrollAdapter
    }

    // 持续按下测试
    private fun setWhlieClick() {
        binding.btnNi.setOnClickListener {
            binding.logText.append("你")
            // Scrolls the log down so the newest character is in view.
            binding.logScroll.fullScroll(ScrollView.FOCUS_DOWN)
        }
        binding.btnHao.setOnClickListener {
            binding.logText.append("好")
            binding.logScroll.fullScroll(ScrollView.FOCUS_DOWN)
        }
    }

    override fun doDataBind() {
        binding.setViewModel(viewModel)
    }

    /**
     * The view model reaches the activity through this lambda rather than holding it directly.
     */
    override fun createViewModel(): SampleVM = SampleVM().apply { actionAct = { this@SampleAct } }

    /**
     * The getter builds a new list of the three banner drawables on every access.
     */
    val images: MutableList<Int>
        get() {
            return mutableListOf(
                R.mipmap.ic_test_fg_banner_1,
                R.mipmap.ic_test_fg_banner_2,
                R.mipmap.ic_test_fg_banner_3
            )
        }


    class BannerTestAdapter(private val images: List<Int>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        class ImageTitleHolder(view: View) : RecyclerView.ViewHolder(view) {
            var imageView: ImageView = view.findViewById(R.id.image)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_banner_test, parent, false)
            return ImageTitleHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder only creates ImageTitleHolder, so this check always passes; the
            // image is drawn with corner radius 20.
            if (holder is ImageTitleHolder) {
                holder.imageView.loadRoundedCorners(images[position], 20)
            }
        }

        override fun getItemCount(): Int {
            return images.size
        }
    }

}
