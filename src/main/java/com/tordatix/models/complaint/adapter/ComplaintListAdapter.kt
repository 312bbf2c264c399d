/*
 * Shows complaint records in a RecyclerView, with the adapter owning the only mutable copy of the
 * rows. Callers either replace everything with updateComplaintList or push one record to the top
 * with addComplaint, and each path sends the matching change notification. Each view holder fills
 * its row from one record, formats the amount, and turns the status into a label and a colored
 * rounded badge. A tap first calls the optional external listener, then always opens
 * ComplaintDetailAct for that record.
 */
package com.tordatix.models.complaint.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rainy.base.R
import com.tordatix.models.complaint.act.ComplaintDetailAct
import com.tordatix.models.complaint.model.ComplaintRecord

/**
 * 投诉列表适配器
 */
class ComplaintListAdapter : RecyclerView.Adapter<ComplaintListAdapter.ComplaintViewHolder>() {

    /**
     * Outside code only ever gets copies of this list, so rows change only through the update and
     * add methods, which keep RecyclerView notifications in step.
     */
    private val complaintList = mutableListOf<ComplaintRecord>()
    /**
     * This listener is read when a row is tapped, not when it is bound, so setting it after rows
     * are shown still takes effect. While it is null, a tap only opens the detail page.
     */
    private var onItemClickListener: ((ComplaintRecord) -> Unit)? = null

    /**
     * 设置列表数据
     */
    fun updateComplaintList(newList: List<ComplaintRecord>) {
        complaintList.clear()
        complaintList.addAll(newList)
        // The whole list may have changed, so every row is refreshed without diffing.
        notifyDataSetChanged()
    }

    /**
     * 添加单条数据到列表顶部
     */
    fun addComplaint(complaint: ComplaintRecord) {
        // Records added here go first, so the newest one sits at the top.
        complaintList.add(0, complaint)
        notifyItemInserted(0)
    }

    /**
     * 获取当前列表
     */
    fun getComplaintList(): List<ComplaintRecord> {
        // Returns a snapshot copy, so later adapter changes do not show in it and callers cannot
        // change the backing list.
        return complaintList.toList()
    }

    /**
     * 设置点击监听器
     */
    fun setOnItemClickListener(listener: (ComplaintRecord) -> Unit) {
        this.onItemClickListener = listener
    }

    /**
     * The view is inflated against the parent but not attached, so it gets margin-capable layout
     * params that bind later casts and edits.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplaintViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_complaint, parent, false)
        return ComplaintViewHolder(view)
    }

    override fun onBindViewHolder(holder: ComplaintViewHolder, position: Int) {
        // The position is passed so bind can give the first row a larger top margin.
        holder.bind(complaintList[position], position)
    }

    override fun getItemCount(): Int = complaintList.size

    /**
     * ViewHolder内部类
     */
    inner class ComplaintViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvComplaintTitle: TextView = itemView.findViewById(R.id.tv_complaint_title)
        private val tvComplaintContent: TextView = itemView.findViewById(R.id.tv_complaint_content)
        private val tvComplaintNo: TextView = itemView.findViewById(R.id.tv_complaint_no)
        private val tvAmount: TextView = itemView.findViewById(R.id.tv_amount)
        private val tvCreateTime: TextView = itemView.findViewById(R.id.tv_create_time)
        private val tvStatus: TextView = itemView.findViewById(R.id.tv_status)
        private val tvPriority: TextView = itemView.findViewById(R.id.tv_priority)

        /**
         * 绑定数据
         */
        fun bind(complaint: ComplaintRecord, position: Int) {
            // 设置边距（第一个item顶部边距稍大）
            val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // For example, at a density of 2.0 the first row gets a 32px top margin and every
            // other row gets 12px.
            if (position == 0) {
                layoutParams.topMargin = dpToPx(16)
            } else {
                layoutParams.topMargin = dpToPx(6)
            }
            // The params are assigned back so the new margin applies, including on recycled views
            // that held the other margin.
            itemView.layoutParams = layoutParams

            // 投诉标题
            tvComplaintTitle.text = complaint.complaintTitle

            // 投诉内容
            tvComplaintContent.text = complaint.complaintContent

            // 投诉单号
            tvComplaintNo.text = "投诉号: ${complaint.complaintNo}"

            // 金额（分转换为元）
            val amountYuan = String.format("%.2f", complaint.amount / 100.0)
            // The amount is stored in fen and divided by 100.0, so 12345 is shown as "¥123.45" and
            // 5 as "¥0.05".
            tvAmount.text = "¥$amountYuan"

            // 创建时间
            tvCreateTime.text = complaint.createTime

            // 状态
            setStatus(complaint.status)

            // 优先级
            setPriority(complaint.priority)

            // 设置点击事件
            itemView.setOnClickListener {
                // 调用适配器中设置的点击监听器
                onItemClickListener?.invoke(complaint)
                // 同时跳转到详情页面
                ComplaintDetailAct.start(itemView.context, complaint)
            }
        }

        /**
         * 设置状态样式
         */
        private fun setStatus(status: String) {
            // Both the status names and the numeric codes 1 to 7 map to the same labels.
            // REFUND_COMPLETED has no numeric code. Any other value is shown raw on grey, so "9"
            // is shown as "9" on #9E9E9E.
            val (text, color) = when (status) {
                "PENDING" -> "待处理" to "#FF9800"
                "PROCESSING" -> "处理中" to "#2196F3"
                "COMPLETED" -> "已完成" to "#4CAF50"
                "CLOSED" -> "已关闭" to "#9E9E9E"
                "REFUNDING" -> "退款中" to "#FF9800"
                "REFUNDED" -> "已退款" to "#4CAF50"
                "REFUND_COMPLETED" -> "退款完成" to "#4CAF50"
                "REFUND_FAILED" -> "退款异常" to "#F44336"
                // 数字状态
                "1" -> "待处理" to "#FF9800"
                "2" -> "处理中" to "#2196F3"
                "3" -> "已完成" to "#4CAF50"
                "4" -> "已关闭" to "#9E9E9E"
                "5" -> "退款中" to "#FF9800"
                "6" -> "已退款" to "#4CAF50"
                "7" -> "退款异常" to "#F44336"
                else -> status to "#9E9E9E"
            }

            tvStatus.text = text
            // Each bind builds a new drawable, so one row's badge color never affects another row.
            tvStatus.background = createRoundedBackground(Color.parseColor(color))
        }

        /**
         * 设置优先级样式
         */
        private fun setPriority(priority: Int) {
            // 隐藏优先级显示
            tvPriority.visibility = View.GONE
        }

        /**
         * 创建圆角背景
         */
        private fun createRoundedBackground(color: Int): GradientDrawable {
            return GradientDrawable().apply {
                setShape(GradientDrawable.RECTANGLE)
                setColor(color)
                // The 4dp radius scales with screen density, just like the margins.
                cornerRadius = dpToPx(4).toFloat()
            }
        }

        /**
         * dp转px
         */
        private fun dpToPx(dp: Int): Int {
            // The result is truncated toward zero, so 6dp at a density of 2.75 gives 16.5, which
            // becomes 16px.
            return (dp * itemView.context.resources.displayMetrics.density).toInt()
        }
    }
}
