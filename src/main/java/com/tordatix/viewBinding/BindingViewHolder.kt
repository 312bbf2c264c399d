/*
 * Creates RecyclerView view holders whose item view is the root of a ViewBinding, inflated either
 * from an explicit binding class or from an arbitrary object passed to inflateWithGeneric.
 */
package com.tordatix.viewBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<VB : ViewBinding> constructor(binding: VB) :
    RecyclerView.ViewHolder(binding.root) {


    companion object {

        @JvmStatic
        fun <VB : ViewBinding> create(clazz: Class<VB>, parent: ViewGroup): BindingViewHolder<VB> {

            // Both factories take the inflater from the parent's context, so item views pick up
            // the parent's theme.
            val inflater = LayoutInflater.from(parent.context)
            val inflate = inflate(clazz, inflater, parent, false)
            return BindingViewHolder(inflate)
        }

        @JvmStatic
        fun <VB : ViewBinding> createWithGeneric(
            any: Any,
            parent: ViewGroup
        ): BindingViewHolder<VB> {
            val inflater = LayoutInflater.from(parent.context)
            val inflate: VB = inflateWithGeneric(any, inflater, parent, false)
            return BindingViewHolder(inflate)
        }
    }
}
