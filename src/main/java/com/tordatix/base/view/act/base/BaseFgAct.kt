/*
 * Shows one fragment, supplied by subclasses through addFragment, inside a FrameLayout built in
 * code and given the fixed ID as its container.
 */
package com.tordatix.base.view.act.base

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

abstract class BaseFgAct:BaseAct() {

    /**
     * 填充fragment
     */
    abstract fun addFragment():Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = FrameLayout(this)
        view.id = ID
        setContentView(view)


        val fragment = addFragment();

        // Only a fresh start adds the fragment, because after recreation the fragment manager
        // restores it, though addFragment still runs each time.
        if (savedInstanceState == null) {
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.add(ID,fragment)
            beginTransaction.commit()
        }
    }

    companion object {
        private const val ID: Int = 1
    }
}
