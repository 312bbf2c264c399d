/*
 * Turns any view into a pressable button: touching down vibrates and shrinks it to 80% over 200
 * ms, and lifting grows it back and runs the given action once.
 */
package com.tordatix.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class ViewAnimUtil {
    companion object {
        /**
         * Animates both scales back to 1 from whatever value they currently hold, so it also
         * reverses a shrink that is still in progress.
         */
        private fun anim(view:View){
            val scaleAnimatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f)
            val scaleAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f)
            val animatorSet = AnimatorSet()
            animatorSet.play(scaleAnimatorX).with(scaleAnimatorY)
            animatorSet.duration = 200
            animatorSet.start()
        }
        @SuppressLint("ClickableViewAccessibility")
        fun setupAnimation(view: View, action: () -> Unit) {
            // Guards the action so it fires at most once per press; each ACTION_DOWN clears it
            // again.
            var isright = false
            // 设置触摸事件监听器来创建动画
            view.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 按下时缩小到 0.8
                        isright = false
                        VibratorUtil.vibrate()
                        val scaleAnimatorX = ObjectAnimator.ofFloat(v, "scaleX", 0.8f)
                        val scaleAnimatorY = ObjectAnimator.ofFloat(v, "scaleY", 0.8f)

                        val animatorSet = AnimatorSet()
                        animatorSet.play(scaleAnimatorX).with(scaleAnimatorY)
                        animatorSet.duration = 200
                        animatorSet.start()
                    }
                    MotionEvent.ACTION_UP -> {
                        // 松开时放大到 1
                        if (!isright){
                            isright=true
                            anim(v)
                            action() // 调用传入的事件处理函数
                        }
                    }
                    MotionEvent.ACTION_CANCEL-> anim(v)// 取消时恢复原大小
                }
                // Returning true consumes every touch event, so the view's own click handling does
                // not run and the action is the only callback.
                true
            }
        }
    }
}
