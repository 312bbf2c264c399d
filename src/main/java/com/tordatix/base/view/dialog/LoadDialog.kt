/*
 * Keeps one reusable loading dialog. showDialog builds it on the first call and re-shows the same
 * instance after that, while hideDialog dismisses it and drops the reference so the next show
 * builds a fresh one.
 */
package com.tordatix.base.view.dialog

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import com.rainy.base.R
import com.rainy.base.databinding.DialogLoadingBinding
import com.tordatix.dialog.BaseDialog
import com.tordatix.dialog.bindDialog
import com.tordatix.log.KLog
import com.tordatix.utils.dp2px
import com.tordatix.utils.isDarkTheme

class LoadDialog {

    private var dialog: BaseDialog<*>? = null

    fun hideDialog() {
        try {
            dialog?.dismiss()
            dialog = null
        } catch (e: Throwable) {
            KLog.e("hide dialog failed:$e")
        }
    }

    fun showDialog(
        activity: FragmentActivity,
        @ColorInt color: Int = Color.parseColor(if (isDarkTheme()) "#ffffff" else "#000000"),
        cancelable: Boolean = true
    ) {
        // Because the dialog is built only when none is held, the color and cancelable passed on
        // later calls are ignored until hideDialog clears it.
        if (dialog == null) {
            dialog = bindDialog {
                setDimAmount(0f)
                setCanceledOnBackPressed(cancelable)
                setCanceledOnTouchOutside(cancelable)
                setWith(dp2px(100))
                setHeight(dp2px(100))
                setLayout(R.layout.dialog_loading)
                setAction { binding: DialogLoadingBinding, _ ->
                    binding.constraintLayout.setBackgroundColor(color)
                }
            }
        }
        dialog?.show(activity)
    }

}
