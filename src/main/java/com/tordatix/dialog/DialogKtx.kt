package com.tordatix.dialog

import androidx.databinding.ViewDataBinding
import com.tordatix.dialog.buttom.CommonBottomDialog

/*
 * Builders: the block sets the layout, the binding action and the look; show(activity) opens it.
 * The binding type comes from the action's parameter or the type argument.
 */

fun <T : ViewDataBinding> bindDialog(block: BaseDialog<T>.() -> Unit): BaseDialog<T> =
    BaseDialog<T>().apply(block)

/**
 * Same pattern as bindDialog, for the bottom sheet.
 */
fun <T : ViewDataBinding> bottomDialog(block: CommonBottomDialog<T>.() -> Unit): CommonBottomDialog<T> =
    CommonBottomDialog<T>().apply(block)
