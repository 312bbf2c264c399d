/*
 * Bottom sheet variant that opens fully expanded and cannot be swiped away. Its theme step clears
 * the sheet background and sets window width, alpha and dim from getWith, getMAlpha and
 * getMDimAmount.
 */
package com.tordatix.dialog.buttom

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rainy.ui.dialog.R

/**
 * 底部弹框，展开后不可下滑隐藏
 */
open class NoHideCommonBottomDialog<T : ViewDataBinding> : CommonBottomDialog<T>() {

    override fun setDialogTheme() {
        dialog?.apply {
            this.window?.apply {
                // If the Material sheet container is absent, only the window attributes change.
                val bottomSheet: View? = findViewById(R.id.design_bottom_sheet)
                bottomSheet?.apply {
                    background = ColorDrawable(Color.TRANSPARENT) //背景是透明的
                    val behavior = BottomSheetBehavior.from(this)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.isHideable = false
                    behavior.peekHeight = 400
                }
                val attri = attributes
                attri.width = getWith()
                // A null getter result keeps the current window value.
                attri.alpha = getMAlpha()?.toFloat() ?: attri.alpha
                attri.dimAmount = getMDimAmount()?.toFloat() ?: attri.dimAmount
                attributes = attri;
            }
        }
    }
}
