/*
 * Hosts one fragment in an activity: onCreate makes a FrameLayout the whole content view and adds
 * the subclass's fragment into it.
 */
package com.tordatix.base

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

abstract class BaseFgAct : BaseAct() {

    abstract fun addFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val frameLayout = FrameLayout(this)
        frameLayout.id = ID
        setContentView(frameLayout)
        // On recreation the fragment manager restores the old fragment, so adding another here
        // would stack a duplicate.
        if (savedInstanceState != null) return
        val fragment = addFragment()
        supportFragmentManager
            .beginTransaction()
            .add(ID, fragment)
            .commit()
    }

    companion object {
        private const val ID = 0x01
    }
}
