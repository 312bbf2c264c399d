/*
 * Builds the seven-row sign-in list from the first-open date kept by SignUtil and pushes it
 * through diffUpdateData. Each row gets a status from getSignStatus, and the binders registered in
 * multipleItem pick rows by that status. update runs at construction and again on each refresh.
 */
package com.rainy.check.`in`.view.vm

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.rainy.check.`in`.utils.SignUtil
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase
import com.tordatix.log.KLog
import com.tordatix.viewmodel.MultipleRecyclerViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class RySignVM : MultipleRecyclerViewModel<SignData>() {

    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    @SuppressLint("SimpleDateFormat")
    private val dateFormatDay = SimpleDateFormat("M.d")

    lateinit var actionAct: () -> FragmentActivity

    lateinit var todayClick: () -> Unit

    lateinit var buqianClick: () -> Unit

    init {
        update()
    }

    override fun multipleItem(list: MutableList<ItemTypeBinderBase<SignData>>) {
        list.add(Normal())
        list.add(Sign())
        list.add(SignVip(this))
        list.add(NeedSign(this))
    }

    override fun diffContentHolder(oldItem: SignData, newItem: SignData): Boolean {
        return oldItem.customId == newItem.customId
    }

    override fun diffItemHolder(oldItem: SignData, newItem: SignData): Boolean {
        return oldItem.status == newItem.status
    }

    /**
     * Checks run in order: a signed day gives 1, a date before today gives 3, today unsigned gives
     * 4, and any later date gives 0. For example, if the first open was three days ago, rows 0–2
     * get 1 or 3, row 3 gets 1 or 4, and rows 4–6 get 0.
     */
    private fun getSignStatus(day: Int, date: String): Int {
        if (SignUtil.isSign(date)) {
            return 1
        }
        val today = dateFormat.parse(SignUtil.getCurrentDay())
        val signDate = dateFormat.parse(date)
        if (today.after(signDate)) {
            // 漏签
            return 3
        }
        return if (date == SignUtil.getCurrentDay() && SignUtil.isSign(date).not()) {
            4
        } else {
            0
        }
    }

    fun update() {
        SignUtil.setFirstOpen()
        val firstSignOpen = SignUtil.getFirstSignOpen()
        KLog.i("首次打开的时间," + firstSignOpen)
        val calendar = Calendar.getInstance()
        val parse = dateFormat.parse(firstSignOpen)
        calendar.time = parse
        val newList = ArrayList<SignData>()
        for (i in 0 until 7) {
            // Each day offsets a fresh clone by i, so the base calendar never moves; i from 0 to 6
            // covers the start date through six days later.
            val calendarCopy = calendar.clone() as Calendar
            calendarCopy.add(Calendar.DAY_OF_YEAR, i)
            val date = dateFormat.format(calendarCopy.time)
            val status = getSignStatus(i, date)
            newList.add(SignData(i.toLong(), "第${i + 1}天", status, date, dateFormatDay.format(calendarCopy.time)))
        }
        diffUpdateData(newList)
    }
}
