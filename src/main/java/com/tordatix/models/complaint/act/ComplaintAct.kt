/*
 * Shows the user's complaint list and six problem-type entries that each open a PaymentDialog.
 * onCreate starts the list fetch, fills the header with the app logo and name, sets up the
 * RecyclerView and click listeners, and subscribes to RefreshComplaintEvent. Each onResume posts
 * that event, so the list is fetched again whenever the screen returns to the foreground. The
 * fetch runs in the view model's scope, does network and parsing on the IO dispatcher, and hands
 * the result or an empty list to the adapter.
 */
package com.tordatix.models.complaint.act

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.rainy.base.R
import com.rainy.base.databinding.ActComplaintBinding
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.databinding.imageView.loadCircleImage
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.log.KLog
import com.tordatix.models.complaint.adapter.ComplaintListAdapter
import com.tordatix.models.complaint.dialog.PaymentDialog
import com.tordatix.models.complaint.event.RefreshComplaintEvent
import com.tordatix.models.complaint.model.ComplaintApiResponse
import com.tordatix.utils.appLogo
import com.tordatix.utils.appName
import com.tordatix.viewmodel.DefaultVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComplaintAct : BaseMVVMActivity<ActComplaintBinding, DefaultVM>() {

    override fun doDataBind() {

    }

    override fun createViewModel(): DefaultVM {
        return DefaultVM()
    }

    override fun getContentViewId(): Int {
        return R.layout.act_complaint
    }

    /**
     * 投诉列表适配器
     */
    private lateinit var complaintListAdapter: ComplaintListAdapter

    /**
     * 检查是否有进行中的投诉
     */
    fun hasActiveComplaints(): Boolean {
        // Both numeric and word status codes count as active. For example, the statuses ["3",
        // "CLOSED", "1"] give true because of "1". This reads the lateinit adapter, so it must not
        // be called before initComplaintListRecyclerView has run.
        return complaintListAdapter.getComplaintList().any {
            it.status in listOf("1", "PENDING", "2", "PROCESSING")
        }
    }

    /**
     * 检查是否有多条已完成的投诉
     */
    fun hasMultipleCompletedComplaints(): Boolean {
        // For example, the statuses ["3", "PENDING", "CLOSED"] count 2 and give true, while a
        // single "COMPLETED" gives false. Like hasActiveComplaints, this needs the adapter to be
        // initialized first.
        val completedCount = complaintListAdapter.getComplaintList().count {
            it.status in listOf("3", "COMPLETED", "4", "CLOSED")
        }
        return completedCount >= 2
    }

    override fun onCreate() {
        // 获取投诉列表
        getComplaintList()
        binding.backImage.setOnClickListener {
            finish()
        }
        binding.appIconImage.loadCircleImage(appLogo)
        binding.appNameText.text = appName
        initComplaintListRecyclerView()
        setupProblemTypeClickListeners()
        BasicUtil.observer(this, RefreshComplaintEvent::class.java) {
            getComplaintList()
        }
    }

    override fun onResume() {
        super.onResume()
        // The observer registered in onCreate receives this event and calls getComplaintList, so
        // the first start triggers one fetch from onCreate and another from here.
        BasicUtil.postEvent(RefreshComplaintEvent())
    }

    /**
     * 获取投诉列表数据
     */
    private fun getComplaintList() {
        viewModel.viewModelScope.launch {
            // addCommonHeard is applied to the GET request before it is sent.
            val request = HttpUtils.get("mall-info/complaint/app/list").addCommonHeard()
            val response = runCatching {
                // 在IO线程执行请求并解析响应体
                withContext(Dispatchers.IO) {
                    // A null body is thrown as a Throwable here, which runCatching catches, so the
                    // onFailure branch runs and the list is cleared.
                    val body = execute(request, coreService).body()
                        ?: throw Throwable("request body is null")
                    if (ComplaintApiResponse::class.java.name == String::class.java.name) {
                        body.string() as ComplaintApiResponse
                    } else {
                        // The body text is parsed with the shared HttpManager Gson instance, using
                        // a TypeToken for ComplaintApiResponse.
                        HttpManager.gson.fromJson<ComplaintApiResponse>(
                            body.string(),
                            object : TypeToken<ComplaintApiResponse>() {}.type
                        )
                    }
                }
            }
            // These callbacks run after withContext returns, back on the view model scope's
            // dispatcher instead of IO, which is where the adapter gets updated.
            response
                .onSuccess {
                    complaintListAdapter.updateComplaintList(it.result)
                    KLog.i("投诉列表数据解析完成，共${it.result.size}条记录")
                }
                .onFailure { throwable ->
                    KLog.e("获取投诉列表失败: $throwable")
                    // 如果获取失败，显示空数据
                    complaintListAdapter.updateComplaintList(emptyList())
                }
        }
    }

    /**
     * 初始化投诉列表RecyclerView
     */
    private fun initComplaintListRecyclerView() {
        complaintListAdapter = ComplaintListAdapter()

        binding.complaintList.apply {
            layoutManager = LinearLayoutManager(this@ComplaintAct)
            adapter = complaintListAdapter
        }
    }

    /**
     * 设置问题类型点击监听器
     */
    private fun setupProblemTypeClickListeners() {
        // 问题类型1 - 订单问题
        binding.paymentIssueLayout.setOnClickListener {
            // Each tap builds a new dialog. The six listeners differ only in the type label passed
            // to show.
            PaymentDialog().show(this, "订单问题")
        }

        // 问题类型2 - 退款申请
        binding.paymentIssueLayout2.setOnClickListener {
            PaymentDialog().show(this, "退款申请")
        }

        // 问题类型3 - 服务质量问题
        binding.paymentIssueLayout3.setOnClickListener {
            PaymentDialog().show(this, "服务质量问题")
        }

        // 问题类型4 - 账户安全问题
        binding.paymentIssueLayout4.setOnClickListener {
            PaymentDialog().show(this, "账户安全问题")
        }

        // 问题类型5 - 功能使用问题
        binding.paymentIssueLayout5.setOnClickListener {
            PaymentDialog().show(this, "功能使用问题")
        }

        // 问题类型6 - 其他问题
        binding.paymentIssueLayout6.setOnClickListener {
            PaymentDialog().show(this, "其他问题")
        }
    }


}
