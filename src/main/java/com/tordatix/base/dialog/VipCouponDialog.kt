/*
 * Shows a full-screen coupon dialog that is only offered during a two-hour window, whose start
 * time is kept in shared preferences. The companion functions read, start and clear that window,
 * and show() relies on them: it first calls isPromotionActive(), which also starts the window on
 * its first call. It then binds the layout and fills the price texts by dto.type. Finally it runs
 * a countdown from getRemainingTime() that clears the window and closes the dialog when it reaches
 * zero.
 */
package com.tordatix.base.dialog

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.fragment.app.FragmentActivity
import com.rainy.base.base.china.R
import com.rainy.base.base.china.databinding.DialogVipCouponBinding
import com.tordatix.base.enums.TrackingEvent
import com.tordatix.base.utils.EventCreateUtil
import com.tordatix.base.view.dto.PriceDTO
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.dialog.bindDialog
import com.tordatix.log.KLog
import com.tordatix.utils.runUIThread
import com.tordatix.utils.sp.spGetLong
import com.tordatix.utils.sp.spPutLong
import com.tordatix.utils.sp.spRemove
import com.tordatix.utils.time.time2Format
import java.text.DecimalFormat

class VipCouponDialog {
    companion object {
        private const val KEY_PROMOTION_START_TIME = "vip_coupon_promotion_start_time"
        /**
         * 2 * 60 * 60 * 1000 = 7,200,000 ms, the two-hour length of the window.
         */
        private const val PROMOTION_DURATION = 2 * 60 * 60 * 1000L

        // 清空存储：重置优惠开始时间
        fun clearPromotion() {
            // With the key gone, the next isPromotionActive() call records a new start time, so a
            // fresh two-hour window begins.
            spRemove(KEY_PROMOTION_START_TIME)

        }

        // 获取剩余时间（毫秒）
        fun getRemainingTime(): Long {
            val startTime = spGetLong(KEY_PROMOTION_START_TIME, 0L)
            // A stored 0 means no window has been started, so no time is reported rather than the
            // full duration.
            if (startTime == 0L) return 0L
            val elapsed = System.currentTimeMillis() - startTime
            // For example, a window started 30 minutes ago gives 7,200,000 - 1,800,000 = 5,400,000
            // ms; once more than two hours have passed the result is clamped to 0.
            return maxOf(0L, PROMOTION_DURATION - elapsed)
        }

        // 判断优惠是否有效（开始时间为0时记录开始时间并返回true，已结束返回false）
        fun isPromotionActive(): Boolean {
            val startTime = spGetLong(KEY_PROMOTION_START_TIME, 0L)
            if (startTime == 0L) {
                // Checking has a side effect: the first check records the current time, so the
                // window begins when the dialog is first attempted.
                spPutLong(KEY_PROMOTION_START_TIME, System.currentTimeMillis())
                return true
            } else {
                // The comparison is strict, so at exactly two hours elapsed the promotion counts
                // as over.
                return System.currentTimeMillis() - startTime < PROMOTION_DURATION
            }
        }

    }

    /**
     * Returns false without showing anything once the window has ended, otherwise true after
     * showing; action runs only after the buy label is tapped.
     */
    fun show(act: FragmentActivity, dto: PriceDTO, action: () -> Unit): Boolean {
        if (!isPromotionActive()) {
            KLog.i("限时优惠过期了")
            return false
        }
        EventCreateUtil.event(TrackingEvent.COUPON_DIALOG_SHOW)
        bindDialog<DialogVipCouponBinding> {
            setWidthScale(1f)
            setHeightScale(1f)
            // Back presses and outside taps cannot close the dialog, so it closes only through the
            // cancel image, the buy label or the timer finishing.
            setCanceledOnBackPressed(false)
            setCanceledOnTouchOutside(false)
            setLayout(R.layout.dialog_vip_coupon)
            setAction { binding, dialog ->
                binding.cancelImage.setOnClickListener {
                    dialog?.dismiss()
                    EventCreateUtil.event(TrackingEvent.COUPON_DIALOG_CANCEL)
                }
                binding.gradientLabel.setOnClickAnim {
                    dialog?.dismiss()
                    EventCreateUtil.event(TrackingEvent.COUPON_DIALOG_BUY)
                    // The purchase action is deferred 100 ms, until after the dismiss call.
                    runUIThread(100) {
                        action()
                    }
                }
                binding.currentTimeText.text =
                    time2Format(System.currentTimeMillis(), "yyyy-MM-dd")

                // Amounts are in hundredths; e.g. realPrice 2990 and value 1000 give 10.00 off, a
                // payable 19.90 and an original 29.90.
                val preferentialPrice = dto.value / 100.0
                val link = (dto.realPrice - dto.value) / 100.0
                val originalPrice = dto.realPrice / 100.0
                val decimalFormat = DecimalFormat("0.00")
                KLog.i("type:${dto.type}")
                if (dto.type == "PRICE") {
                    binding.priceText.text = decimalFormat.format(preferentialPrice)
                    val fullText = "${dto.memberName}仅${decimalFormat.format(link)}元"
                    val spannableString = SpannableString(fullText)
                    val formattedInterval = decimalFormat.format(link)
                    // The colour and size spans cover the first occurrence of the formatted amount
                    // in the text.
                    val intervalStart = fullText.indexOf(formattedInterval)
                    val intervalEnd = intervalStart + formattedInterval.length
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#E87D71")),
                        intervalStart,
                        intervalEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        AbsoluteSizeSpan(24, true),
                        intervalStart,
                        intervalEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.membershipText.text = spannableString
                    val original = "原价:${decimalFormat.format(originalPrice)}"
                    val originalSpannableString = SpannableString(original)
                    val formattedOriginal = decimalFormat.format(originalPrice)
                    val originalStart = original.indexOf(formattedOriginal)
                    val originalEnd = originalStart + formattedOriginal.length
                    originalSpannableString.setSpan(
                        StrikethroughSpan(),
                        originalStart,
                        originalEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.originalPriceText.text = originalSpannableString
                } else if (dto.type == "TIME") {
                    // For TIME the value is a count of days, shown unformatted.
                    val day = dto.value
                    binding.priceText.text = "$day"
                    binding.unitText.text = "天"
                    binding.membershipText.text = dto.description
                    binding.originalPriceText.text = "加量不加价!"
                }

                // This runs after isPromotionActive(), so on a first showing it is close to the
                // full 7,200,000 ms.
                val remainingTime = getRemainingTime()
                val countdownTimer = object : CountDownTimer(remainingTime, 1000L) {
                    override fun onFinish() {
                        binding.memberBadge.text = "00"
                        binding.couponBadge.text = "00"
                        binding.saleBadge.text = "00"
                        // Resetting here lets a later show() start a new window instead of
                        // returning false.
                        clearPromotion()
                        dialog?.dismiss()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        // For 5,400,000 ms this gives 1 hour, 30 minutes and 0 seconds, shown as
                        // 01, 30 and 00.
                        val hours = (millisUntilFinished / (60 * 60 * 1000))
                        val minutes = ((millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000))
                        val seconds = ((millisUntilFinished % (60 * 1000)) / 1000)

                        // 更新UI显示时分秒
                        binding.memberBadge.text = String.format("%02d", hours)
                        binding.couponBadge.text = String.format("%02d", minutes)
                        binding.saleBadge.text = String.format("%02d", seconds)
                    }
                }


                countdownTimer.start()
                // Cancelling on dismiss stops ticks from writing to the views of a closed dialog.
                dialog?.setOnDismissListener {
                    countdownTimer.cancel() // 停止定时器
                }
            }
        }.show(act)
        return true
    }
}
