/*
 * Sets a ViewGroup's height and animates the change with an AutoTransition of the given duration.
 * The optional callback is called when the transition ends.
 */
package com.tordatix.databinding.view

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.ViewGroup
import androidx.core.transition.doOnEnd

object ViewGroupBinding {

    fun ViewGroup.beginDelayedTransition(
        height: Int,
        duration: Long = 500L,
        function: (() -> Unit)? = null) {
        val lp = layoutParams
        lp.height = height
        layoutParams = lp
        val autoTransition = AutoTransition()
        autoTransition.doOnEnd { function?.invoke() }
        autoTransition.duration = duration
        TransitionManager.beginDelayedTransition(this, autoTransition)
    }
}
