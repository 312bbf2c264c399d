/*
 * Builds a purchase screen on top of BaseVipAct. On creation it sets ShareVM.inBuy unless the
 * launching intent carries the TAG extra as true. It then wires the back action, starts an
 * auto-playing five-image banner, adds grid spacing to the price list and styles the terms text.
 * doDataBind gives the layout ryPriceVM and the inherited viewModel, and getPriceVM hands the same
 * RyPriceVM back to the base class. Tapping the consumer-law phrase in the terms opens a bottom
 * dialog that quotes that law.
 */
package com.tordatix.coin.ui.act

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.tordatix.base.view.dialog.CommonBottomDialog
import com.tordatix.base.view.vip.BaseVipAct
import com.tordatix.base.view.vip.PriceVM
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActBuyBinding
import com.tordatix.coin.ui.adapter.BannerSecondAdapter
import com.tordatix.coin.vm.RyPriceVM
import com.tordatix.coin.vm.ShareVM
import com.tordatix.databinding.recyclerview.decoration.GridSpacingItemDecoration
import com.tordatix.databinding.view.gone
import com.tordatix.login.dto.LogInDto
import com.tordatix.ui.view.setBack
import com.tordatix.utils.dp2px

class BuyAct : BaseVipAct<ActBuyBinding>() {
    /**
     * Created lazily on first access and then reused, so the data binding and getPriceVM share one
     * instance.
     */
    private val ryPriceVM: RyPriceVM by lazy { RyPriceVM() }

    companion object {
        /**
         * Intent extra key read in onPageCreate; only a true value stops ShareVM.inBuy from being
         * set.
         */
        const val TAG = "IS_First"
    }

    override fun onPageCreate() {
        // getBooleanExtra falls back to false, so a launch without the extra sets the flag just
        // like an explicit false.
        if (!intent.getBooleanExtra(TAG, false)) ShareVM.inBuy = true
        binding.actionBar.setBack(this::finish)
        banner()
        setRy()
        setupTipContentText()
    }

    override fun doDataBind() {
        binding.priceVM = ryPriceVM
        binding.vipVM = viewModel
    }

    override fun getContentViewId(): Int = R.layout.act_buy

    override val logInDto: LogInDto = LogInDto(false, "#1D1F27", "#1D1F27", 0, true, false)

    override fun getPriceVM(): PriceVM = ryPriceVM


    private fun banner() {
        val bannerList = mutableListOf(
            R.mipmap.banner1,
            R.mipmap.banner2,
            R.mipmap.banner3,
            R.mipmap.banner4,
            R.mipmap.banner5
        )
        binding.banner.setAutoPlay(true)
        binding.banner.setPageMargin(dp2px(30), dp2px(30))
        binding.banner.setAdapter(BannerSecondAdapter(bannerList))
    }

    private fun setRy() {
        // Runs once from onPageCreate; each addItemDecoration call adds another decoration, so
        // calling this again would stack the spacing.
        binding.priceRecycler.addItemDecoration(
            GridSpacingItemDecoration(3, dp2px(20))
        )
    }

    private fun setupTipContentText() {
        val text =
            "1.会员时长一个月=30天.\n2.开通会员后默认您已同意《会员服务协议》可以使用 APP内所有 VIP功能，会员开通后不支持退款，请体验满意后在购买.(虚拟产品不支持退款.详情请查看《消费者权益保护法》)\n3.VIP特权更着您购买时候的登录账号绑定,如有其他疑问，请咨询客服."
        val spannableString = SpannableString(text)

        // 1. 设置《会员服务协议》为蓝色并添加点击事件
        val agreementText = "《会员服务协议》"
        // indexOf returns -1 when the phrase is absent, and the end index is then meaningless (-1
        // + 8 = 7), so both spans are applied only inside the guard.
        val agreementStart = text.indexOf(agreementText)
        val agreementEnd = agreementStart + agreementText.length
        if (agreementStart != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(Color.BLUE),
                agreementStart,
                agreementEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }
                },
                agreementStart,
                agreementEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 2. 设置"不支持退款"为红色
        val refundText = "不支持退款"
        // indexOf matches only the first occurrence; the text contains this phrase twice, after
        // the membership activation and after the virtual product note, so only the first one
        // turns red.
        val refundStart = text.indexOf(refundText)
        val refundEnd = refundStart + refundText.length
        if (refundStart != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(Color.RED),
                refundStart,
                refundEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 3. 设置"《消费者权益保护法》"为蓝色并添加点击事件
        val consumerRightsText = "《消费者权益保护法》"
        // The phrase is 10 characters, brackets included, so the span covers the title together
        // with its book-title marks.
        val consumerRightsStart = text.indexOf(consumerRightsText)
        val consumerRightsEnd = consumerRightsStart + consumerRightsText.length
        if (consumerRightsStart != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(Color.BLUE),
                consumerRightsStart,
                consumerRightsEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 添加点击事件
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // 处理点击事件，显示弹窗
                        showMemberDialog()
                    }

                    // The parent implementation applies the link styling, including the underline,
                    // so the underline is cleared after the super call; clearing it before would
                    // be overwritten.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // 去掉下划线
                        ds.isUnderlineText = false
                    }
                },
                consumerRightsStart,
                consumerRightsEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 设置TextView
        binding.tipContent.text = spannableString
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans, so
        // neither span would respond to taps.
        binding.tipContent.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showMemberDialog() {
        // The first lambda styles the dialog's binding before it appears; the two trailing lambdas
        // are empty.
        CommonBottomDialog().show(
            this,
            { bind ->
                bind.buttonBar.setBackgroundColor(Color.WHITE)
                bind.frameBottom.setBackgroundColor(Color.parseColor("#D9403C"))
                bind.cancelText.text = "我知道了"
                bind.extraText.setTextColor(Color.BLACK)

                // 设置确认按钮文本颜色
                bind.confirmText.setTextColor(Color.BLACK)

                bind.frameTop.gone(true)

                bind.extraText.text = "消费者权益保护法"

                bind.confirmText.text =
                    "第二十五条 经营者采用网络、电视、电话、邮购等方式销售商品，消费者有权自收到商品之日起七日内退货，且无需说明理由，但下列商品除外:\n" +
                            "(一) 消费者定作的;\n" +
                            "(二) 鲜活易腐的;\n" +
                            "(三) 在线下载或者消费者拆封的音像制品，计算机软件等数字化商品;\n" +
                            "(四) 交付的报纸、期刊，"
            },
            {}, {}
        )
    }

}
