/*
 * A RecyclerView adapter that keeps its list in an AsyncListDiffer, so each submitted list is
 * compared with the current one using the two caller-supplied lambdas, and only the changed rows
 * are notified. The layout id of each item doubles as the view type, and onCreateViewHolder
 * inflates that layout through data binding. Binding runs through the three-argument
 * onBindViewHolder. It binds the item with the ItemBinder, sets the click and long-click handlers,
 * then runs bindViewHolder and, for partial updates, itemChangeBindViewHolder with the Bundle
 * built in getChangePayload. ViewHolder.boundItem is state shared by binding and recycling.
 */
package com.tordatix.databinding.recyclerview.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.databinding.recyclerview.item.ItemBinder
import com.tordatix.handler.ThrottleClickHandler

class DiffAdapter<T : Any>(
        private val itemBinder: ItemBinder<T>,
        private var itemClickHandler: ((position: Int, item: T) -> Unit)? = null,
        private var itemLongClickHandler: ((position: Int, item: T) -> Unit)? = null,
        private val interval: Int? = 500,
        private val diffItemHolder: (oldItem: T, newItem: T) -> Boolean,
        private val diffContentHolder: (oldItem: T, newItem: T) -> Boolean,
        private val bindViewHolder: ((dataBinding: ViewDataBinding?, position: Int, item: T, holder: ViewHolder) -> Unit)? = null,
        private val itemChangePayload: ((bundle: Bundle, oldItem: T, newItem: T) -> Unit)? = null,
        private val itemChangeBindViewHolder: ((dataBinding: ViewDataBinding?, payloads: Bundle, position: Int, item: T, holder: DiffAdapter.ViewHolder) -> Unit)? = null,
        private val itemViewRecycled: ((holder: ViewHolder) -> Unit)? = null
) : RecyclerView.Adapter<DiffAdapter.ViewHolder>() {

    companion object {
        private const val TAG = "DiffAdapter"
    }

    class ViewHolder(var dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        /**
         * The item last bound to this holder. Binding compares against it to decide whether to
         * unbind and rebind, and recycling resets it to null.
         */
        var boundItem: Any? = null

    }

    /**
     * The diff runs off the main thread and its result is dispatched to this adapter. currentList
     * is the list that every other method reads.
     */
    private val mDiffer: AsyncListDiffer<T> = AsyncListDiffer(this, object : DiffUtil.ItemCallback<T>() {

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = diffContentHolder(oldItem, newItem)

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = diffItemHolder(oldItem, newItem)

        // Always returns a Bundle, which is empty when itemChangePayload is null, so changed items
        // reach onBindViewHolder with a Bundle payload.
        override fun getChangePayload(oldItem: T, newItem: T): Any? {
            Bundle().apply {
                itemChangePayload?.invoke(this, oldItem, newItem)
                return this
            }
        }
    })


    override fun getItemCount(): Int = mDiffer.currentList.size

    /**
     * Items that map to the same layout id share one pool of recycled holders.
     */
    override fun getItemViewType(position: Int): Int {
        val item = mDiffer.currentList[position]
        return itemBinder.getLayoutId(position, item)
    }

    fun setItemClickListener(action: ((position: Int, item: T) -> Unit)) {
        this.itemClickHandler = action
    }

    fun setItemLongClickListener(action: ((position: Int, item: T) -> Unit)) {
        this.itemLongClickHandler = action
    }

    /**
     * Submits the LiveData's current value once and does not observe later changes. A null value
     * clears the list.
     */
    fun update(items: MutableLiveData<List<T>>) {
        mDiffer.submitList(items.value)
    }

    fun update(items: List<T>) {
        mDiffer.submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiffAdapter.ViewHolder {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return ViewHolder(dataBinding)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Cleared so that the next bind of this holder always takes the unbind-and-bind branch.
        holder.boundItem = null
        holder.dataBinding.unbind()
        itemViewRecycled?.invoke(holder)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = mDiffer.currentList.getOrNull(position)
        item ?: return
        // Rebinds only when the holder shows a different item. The two-argument overload sets
        // boundItem first, so on full binds this branch is skipped and the bind below does the
        // work.
        if (holder.boundItem != item) {
            holder.dataBinding.unbind()
            holder.boundItem = item
            itemBinder.bind(holder.dataBinding, position, item)
        }
        //默认填充holder.dataBinding 布局内容
        holder.dataBinding.let { dataBinding ->
            val item = mDiffer.currentList[position]
            //需要在方法执行一次
            if (itemBinder.bind(dataBinding, position, item)) {
                // Applies the bound values now rather than on the next frame, so the row is
                // measured with the current item.
                dataBinding.executePendingBindings()
                //增加点击事件处理
                ThrottleClickHandler(interval) {
                    // layoutPosition is read at click time, so it reflects moves made after
                    // binding, while item is the one captured at bind.
                    itemClickHandler?.invoke(holder.layoutPosition, item)
                }.apply {
                    holder.itemView.setOnClickListener(this)
                }
                // Returning true consumes the long press.
                holder.itemView.setOnLongClickListener {
                    itemLongClickHandler?.invoke(holder.layoutPosition, item)
                    true
                }
                //增加已经绑定bindViewHolder处理
                bindViewHolder?.invoke(dataBinding, position, item, holder)
                //增加已经绑定的局部刷新 itemChangeBindViewHolder 处理
                if (payloads.isNotEmpty()) {
                    // Only the first payload is used. The cast relies on the payloads being the
                    // Bundles from getChangePayload.
                    val bundle = payloads[0] as Bundle
                    itemChangeBindViewHolder?.invoke(dataBinding, bundle, position, item, holder)
                }
            }

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Records the item, then delegates with an empty payload list, so a full bind runs without
        // partial-update handling.
        holder.boundItem = mDiffer.currentList[position]
        onBindViewHolder(holder, position, mutableListOf<Any>())
    }
}
