// Stand-in for the BRV RecyclerView library (com.drake.brv), which no public registry serves: the
// RecyclerView extensions the app calls.
package com.drake.brv.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

fun RecyclerView.linear(): RecyclerView {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    return this
}

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val bindingAdapter = BindingAdapter()
    bindingAdapter.block(this)
    adapter = bindingAdapter
    return bindingAdapter
}

fun RecyclerView.getBindingAdapter(): BindingAdapter =
    adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView without BindingAdapter")

fun RecyclerView.getMutable(): MutableList<Any?> = getBindingAdapter().mutable

fun RecyclerView.addModels(models: List<Any?>?) {
    getBindingAdapter().addModels(models)
}
