// Stand-in for the BRV RecyclerView library (com.drake.brv), which no public registry serves: an
// adapter whose rows are laid out by the layout registered for their model's type (addType), with
// click handlers by view id, a bind callback, and footer rows after the models.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class to the layout of its rows. */
    val typePool = LinkedHashMap<Class<*>, Int>()
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var modelList: MutableList<Any?> = ArrayList()
    private val footers = ArrayList<Any?>()

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = layout
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** An ArrayList is kept as the adapter's own list, as BRV does; other lists are copied. */
    @Suppress("UNCHECKED_CAST")
    fun setModels(models: List<Any?>?) {
        modelList = when (models) {
            is ArrayList<*> -> models as ArrayList<Any?>
            null -> ArrayList()
            else -> models.toMutableList()
        }
        notifyDataSetChanged()
    }

    val mutable: MutableList<Any?> get() = modelList

    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val start = modelList.size
        modelList.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index in 0..footers.size) index else footers.size
        footers.add(at, model)
        notifyItemInserted(modelList.size + at)
    }

    private fun modelAt(position: Int): Any? =
        if (position < modelList.size) modelList[position] else footers[position - modelList.size]

    override fun getItemCount(): Int = modelList.size + footers.size

    override fun getItemViewType(position: Int): Int {
        val model = modelAt(position)
        val type = model?.javaClass
        return type?.let { typePool[it] } ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
        ?: throw IllegalStateException("Please add item model type : addType<${type?.name}>(R.layout.item)")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        clickListeners.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener { block(holder, id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = modelAt(position)
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var model: Any? = null

        /** The row's index among the models (there are no header rows). */
        val modelPosition: Int get() = layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)
    }
}
