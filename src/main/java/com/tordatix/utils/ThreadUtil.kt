/*
 * Gives app-wide helpers to test for the main thread, run work on a shared pool of 20 threads, and
 * post work to the main thread.
 */
package com.tordatix.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

class ThreadUtil {
    companion object{
        private val handler = Handler(Looper.getMainLooper())
        private val executor = Executors.newFixedThreadPool(20) // 创建一个固定大小的线程池

        fun isMainThread():Boolean{
            return (Looper.getMainLooper() == Looper.myLooper())
        }

        fun runIOThread(action: () -> Unit) {
            executor.execute {
                action() // 在子线程执行操作
            }
        }

        fun runUIThread(long: Long?=null,action: () -> Unit) {
            // With a delay in milliseconds the action is posted with postDelayed; null takes the
            // elvis branch and posts it at once.
            long?.let {
                handler.postDelayed({
                    action() // 在主线程执行操作
                },it)
            }?: run {
                handler.post {
                    action() // 在主线程执行操作
                }
            }
        }
    }
}
