/*
 * Supplies a fragment's ViewBinding as a delegated read-only property. The first read after a view
 * exists calls the binding class's static bind(View) by reflection on that view and caches the
 * result. A view-lifecycle observer drops the cache when the view is destroyed, so the next read
 * binds the new view.
 */
package com.tordatix.viewBinding

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding

import java.lang.reflect.Method

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class FragmentBindingDelegate<VB : ViewBinding>(private val clazz: Class<VB>) : ReadOnlyProperty<Fragment, VB> {

    private var _binding: VB? = null
    private var isInitialized = false

    private fun getBinding(): VB {
        return _binding!!
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        // Read this only between view creation and view destruction, since viewLifecycleOwner and
        // requireView throw outside that window.
        if (!isInitialized) {

            thisRef.viewLifecycleOwner.lifecycle.addObserver(
                object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroyView() {
                        _binding = null
                        // Bind again once the fragment creates a new view
                        isInitialized = false
                    }
                })
            val bind: Method = clazz.getMethod("bind", View::class.java)
            val invoke = bind.invoke(null, thisRef.requireView())

            _binding = invoke as VB

            isInitialized = true
        }
        return getBinding()
    }
}
