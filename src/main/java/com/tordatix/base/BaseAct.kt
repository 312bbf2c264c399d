package com.tordatix.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.k_2
import com.tordatix.utils.BaseActManager

open class BaseAct : AppCompatActivity(){
    // 沉浸式状态栏
    private fun setStatus() {
        k_2.q3(this).a1()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatus()
        // Every registered create observer runs for each activity after the status bar is set, so
        // hooks such as the screen-capture flag apply to all subclasses.
        BaseActManager.observerCreate.forEach {
            it(this)
        }
    }
}
