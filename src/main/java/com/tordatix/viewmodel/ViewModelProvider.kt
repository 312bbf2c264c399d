/*
 * Chains of(owner) to pick a ViewModelStore, an optional type(...) to list constructor parameter
 * types, and then with(...) or get to build a framework ViewModelProvider. Its ParameterFactory
 * constructs the view model reflectively. of must come first, or the lateinit store throws.
 */
package com.tordatix.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelProvider {

    private var mClassList: ArrayList<Class<*>>? = null

    private lateinit var mViewModelStore: ViewModelStore

    fun of(viewModelStoreOwner: ViewModelStoreOwner): ViewModelProvider {
        mViewModelStore = viewModelStoreOwner.viewModelStore
        return this
    }


    /**
     * Types accumulate across calls and are never cleared, and their order must match the
     * arguments given to with.
     */
    fun type(vararg clazz: Class<*>): ViewModelProvider {
        if (mClassList == null) {
            mClassList = arrayListOf()
        }
        mClassList?.addAll(clazz.toList())
        return this
    }


    fun with(vararg params: Any?): androidx.lifecycle.ViewModelProvider {
        return androidx.lifecycle.ViewModelProvider(
            mViewModelStore,
            ParameterFactory(mClassList, params)
        )
    }

    fun <T : ViewModel> get(modelClass: Class<T>): T {
        return androidx.lifecycle.ViewModelProvider(
            mViewModelStore,
            ParameterFactory()
        ).get(modelClass)
    }

    class ParameterFactory(
        private val classList: ArrayList<Class<*>>? = null,
        private val params: Array<out Any?>? = null
    ) : androidx.lifecycle.ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // With type(String::class.java).with("id"), the public constructor taking a String
            // gets "id". If type was never called, the no-arg constructor is used. The store
            // returns a cached instance without calling this factory.
            return if (classList != null && params != null) {
                modelClass.getConstructor(*classList.toTypedArray())
                    .newInstance(*params)
            } else {
                modelClass.getConstructor().newInstance()
            }
        }

    }

}
