/*
 * Keeps a RecyclerView's items in LiveData and changes them copy-on-write: each edit helper copies
 * the current list into a new ArrayList, edits the copy and publishes it through diffUpdateData,
 * leaving the previous list untouched. The abstract and open hooks for item identity, content
 * equality, clicks, binding and payloads are also exposed as function-typed properties that call
 * back into the methods. An adapter can therefore take them as lambdas while subclass overrides
 * still apply.
 */
package com.tordatix.viewmodel

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.tordatix.base.BaseViewModel
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.recyclerview.item.ItemBinder

/**
 *
 * @Desc 封装adapter最新方式ItemBinder
 */
abstract class RecyclerAndroidViewModel<T> : BaseViewModel() {


    /**
     * Starts with no value, and every edit helper below silently does nothing until a first list
     * has been published.
     */
    var data = MutableLiveData<List<T>>()

    var intervalTime: Int = 500

    /**
     * index must lie in 0..size; for [a, b], diffAddItem(1, x) publishes [a, x, b].
     */
    fun diffAddItem(index: Int, item: T) {
        val value = data.value ?: return
        val arrayList = ArrayList(value)
        arrayList.add(index, item)
        diffUpdateData(arrayList)

    }

    fun diffRemoveItem(index: Int) {
        val value = data.value ?: return
        val arrayList = ArrayList(value)
        arrayList.removeAt(index)
        diffUpdateData(arrayList)
    }

    /**
     * Every helper funnels through here, so an override sees all edits; LiveData.setValue must run
     * on the main thread.
     */
    open fun diffUpdateData(data: List<T>) {
        this.data.value = data
    }

    /**
     * As in diffRemoveItem, index must lie in 0 until size, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    fun diffUpdateItem(index: Int, item: T) {
        val value = data.value ?: return
        val arrayList = ArrayList(value)
        arrayList[index] = item
        diffUpdateData(arrayList)
    }

    /**
     * Rebuilds the list with action(item, index) in place of each item; for example, appending the
     * index to [a, b] gives [a0, b1]. The call at the end resolves to the List overload.
     */
    open fun diffUpdateData(action: (T, Int) -> T) {
        val list = data.value?.mapIndexedTo(ArrayList<T>()) { index: Int, t: T ->
            action(t, index)
        } ?: return
        diffUpdateData(list)
    }


    fun diffAddItem(item: T) {
        val value = data.value ?: return
        val arrayList = ArrayList(value)
        arrayList.add(item)
        diffUpdateData(arrayList)
    }


    /**
     * Returns a new binder from createItemBinder on each call rather than caching one.
     */
    fun itemBinder(): ItemBinder<T> {
        return createItemBinder()
    }

    abstract fun createItemBinder(): ItemBinder<T>

    ///////////////////////   diff start ////////////////////////


    /**
     * item对比回调，通过id是否一致判断
     * @param oldItem T
     * @param newItem T
     * @return [Boolean] true 表示相同，不触发onItemChanged
     */
    abstract fun diffItemHolder(oldItem: T, newItem: T): Boolean

    /**
     * Item对比回调，比较各bean下所有field是否相等
     * @param oldItem T
     * @param newItem T
     * @return [Boolean] true 表示相同，不触发onItemChanged
     */
    abstract fun diffContentHolder(oldItem: T, newItem: T): Boolean


    open fun itemClick(position: Int, item: T) {}

    open fun itemLongClick(position: Int, item: T) {}


    open fun itemViewRecycled(viewHolder: DiffAdapter.ViewHolder) {}


    open fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        position: Int,
        item: T,
        viewHolder: DiffAdapter.ViewHolder,
    ) {
    }


    /**
     * 得到两个item中不同的[Bundle]，用于局部刷新[RecyclerView.Adapter.onBindViewHolder](holder, position, payloads)
     * @param bundle  [Bundle]
     * @param oldItem T
     * @param newItem T
     */
    open fun itemChangePayload(bundle: Bundle, oldItem: T, newItem: T) {}

    open fun itemChangeBindViewHolder(
        dataBinding: ViewDataBinding,
        bundle: Bundle,
        position: Int,
        item: T,
        viewHolder: DiffAdapter.ViewHolder,
    ) {
    }

    ///////////////////////   diff end ////////////////////////

    val diffItemHolder = { oldItem: T, newItem: T -> diffItemHolder(oldItem, newItem) }
    /**
     * Calls inside these lambdas reach the same-named member methods, not the properties, because
     * Kotlin prefers a member function over invoking a property, so subclass overrides take
     * effect.
     */
    val diffContentHolder = { oldItem: T, newItem: T -> diffContentHolder(oldItem, newItem) }

    val itemClick = { position: Int, item: T -> itemClick(position, item) }
    val itemLongClick = { position: Int, item: T -> itemLongClick(position, item) }
    val itemViewRecycled = { viewHolder: DiffAdapter.ViewHolder -> itemViewRecycled(viewHolder) }
    val itemBindViewHolder =
        { dataBinding: ViewDataBinding, position: Int, item: T, viewHolder: DiffAdapter.ViewHolder ->
            itemBindViewHolder(
                dataBinding, position, item, viewHolder
            )
        }
    val itemChangePayload = { bundle: Bundle, oldItem: T, newItem: T ->
        itemChangePayload(
            bundle, oldItem, newItem
        )
    }
    val itemChangeBindViewHolder =
        { dataBinding: ViewDataBinding, bundle: Bundle, position: Int, item: T, viewHolder: DiffAdapter.ViewHolder ->
            itemChangeBindViewHolder(
                dataBinding, bundle, position, item, viewHolder
            )
        }
}
