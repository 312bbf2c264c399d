/*
 * A LinearLayout that is its own LifecycleOwner, so observers can be tied to the view rather than
 * to an activity. Attaching moves the registry to CREATED. Window visibility drives START/RESUME
 * and PAUSE/STOP, and detaching moves it to DESTROYED.
 */
package com.tordatix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class BaseLifecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
), LifecycleOwner {

    private val mRegistry = LifecycleRegistry(this)

    init {
        // LinearLayout skips onDraw by default; this lets subclasses that override onDraw be
        // drawn.
        setWillNotDraw(false)
    }

    override fun getLifecycle(): Lifecycle = mRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observers reach CREATED here but are not active until a VISIBLE window event starts
        // them.
        mRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when(visibility) {
            // Events are sent in lifecycle order, PAUSE before STOP and START before RESUME, so
            // the registry moves one step at a time.
            GONE, INVISIBLE -> {
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
            VISIBLE -> {
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
        }
    }
}
