package com.tordatix.dialog.buttom

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rainy.ui.dialog.R
import com.tordatix.utils.dp2px

/**
 * Bottom sheet base of CommonBottomDialog: the top corner radius (dp), the window width, alpha and
 * dim amount, applied in setDialogTheme when the dialog starts.
 */
open class BaseBottomSheetDialog : BottomSheetDialogFragment() {
    private var mRadius: Float = 0f
    /**
     * Full width unless setWidthScale is used.
     */
    private var mWith: Int = ViewGroup.LayoutParams.MATCH_PARENT
    private var mAlpha: Float? = null
    private var mDimAmount: Float? = null
    private var mWidthScale: Float? = null

    fun setRadius(radius: Float) {
        mRadius = radius
    }

    fun setDimAmount(dimAmount: Float) {
        mDimAmount = dimAmount
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, javaClass.simpleName)
    }

    /**
     * The sheet's width as a share of the screen width (1.0 = full width).
     */
    fun setWidthScale(scale: Float) {
        mWidthScale = scale
    }

    /**
     * The scale wins over mWith; 0.9 on 1080 px gives 972.
     */
    fun getWith(): Int = mWidthScale?.let { (resources.displayMetrics.widthPixels * it).toInt() } ?: mWith

    /**
     * Null leaves the window's alpha unchanged.
     */
    fun getMAlpha(): Number? = mAlpha

    fun getMDimAmount(): Number? = mDimAmount

    override fun onStart() {
        super.onStart()
        // Called after super.onStart, once the dialog's window and sheet exist.
        setDialogTheme()
        roundTopCorners()
    }

    /**
     * The sheet's own background is made transparent so the layout's background shows.
     */
    open fun setDialogTheme() {
        dialog?.window?.apply {
            // The Material sheet container's own background would otherwise cover the rounded
            // corners.
            val bottomSheet: View? = findViewById(R.id.design_bottom_sheet)
            bottomSheet?.background = ColorDrawable(Color.TRANSPARENT)
            val attri = attributes
            attri.width = getWith()
            attri.alpha = getMAlpha()?.toFloat() ?: attri.alpha
            attri.dimAmount = getMDimAmount()?.toFloat() ?: attri.dimAmount
            attributes = attri
        }
    }

    /**
     * Clips the content to a rounded rectangle whose lower corners lie below the view, so only
     * the top corners are round.
     */
    private fun roundTopCorners() {
        // Returns early when the fragment has no view.
        val content = view ?: return
        // A radius of 0 or less leaves the view unclipped.
        if (mRadius <= 0f) return
        val radius = dp2px(mRadius)
        content.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
            }
        }
        content.clipToOutline = true
    }
}
