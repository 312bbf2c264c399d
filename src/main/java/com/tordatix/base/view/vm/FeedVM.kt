/*
 * Backs a feedback form: it holds the title, chosen feedback type, content and contact phone as
 * LiveData, validates them on submit, then posts them with the app version and AppConfig.oaid to
 * the feedback endpoint. Submitting starts a delayed loading dialog on the host activity's
 * lifecycle scope and the network call on the view model scope. The request result hides the
 * dialog and toasts success or failure, and success also calls actionBack. The isFailed flag is
 * shared between the two coroutines, so a request that fails within the first second keeps the
 * dialog from appearing. actionAct must be assigned before submit is called, because showDialog
 * reads it.
 */
package com.tordatix.base.view.vm

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.rainy.base.R
import com.tordatix.base.BaseViewModel
import com.tordatix.base.config.AppConfig
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.base.view.dto.FeedDto
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.utils.getAppVersionCode
import com.tordatix.utils.getAppVersionName
import com.tordatix.utils.toast
import com.tordatix.utils.top.getResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedVM : BaseViewModel() {

    lateinit var actionAct: () -> FragmentActivity
    var actionBack: (() -> Unit)? = null
    var actionSelectType: (() -> Unit)? = null
    private var isFailed = false
    private var dialogJob: Job? = null

    //标题
    val title = MutableLiveData<String>().apply {
        value = getResources().getString(R.string.feed_title)
    }

    //选择类型
    val selectTitle = MutableLiveData<String>().apply {
        value = getResources().getString(R.string.feed_select_type_title)
    }
    var selectDesc = MutableLiveData<FeedDto>().apply {
        // A blank desc with type -1 means nothing is selected yet, and submit rejects it until
        // desc is filled in.
        value = FeedDto("", -1)
    }

    //反馈内容
    var maxFeedLength = MutableLiveData<Int>().apply {
        value = 100
    }
    var feedContent = MutableLiveData<String>()
    var feedPhone = MutableLiveData<String>()


    private val dialogManager: LoadDialog by lazy {
        LoadDialog()
    }

    private fun hideDialog() {
        // Cancelling the job stops a dialog that has not appeared yet when the request ends within
        // the one-second delay.
        dialogJob?.cancel()
        dialogManager.hideDialog()
    }

    /**
     * 请求
     */
    private suspend fun request(describeInfo: String, dto: FeedDto) {
        isFailed = false
        val request = HttpUtils
            .post("feed-info/message/add")
            .addCommonHeard()
            .addParam("describeInfo", describeInfo)
            .addParam("contactWay", feedPhone.value.orEmpty())
            .addParam("feedTypeId", dto.type.toString())
            .addParam("version", getAppVersionName())
            .addParam("versionCode", getAppVersionCode().toString())
            .addParam("oaid", AppConfig.oaid)

        // runCatching turns any exception from the IO call into the failure branch rather than
        // letting it propagate, so the dialog is still hidden and a toast shown.
        val result = kotlin.runCatching {
            withContext(Dispatchers.IO) {
                request.awaitResponse()
            }
        }.onFailure {
            KLog.e("request failed:$it")
            isFailed = true
            hideDialog()
            toast(getResources().getString(R.string.feed_failed))
        }.onSuccess {
            hideDialog()
            if (it.isSuccess()) {
                toast(getResources().getString(R.string.feed_success))
                actionBack?.invoke()
            } else {
                isFailed = true
                toast(it.failedMsg())
            }
        }

    }

    /**
     * 显示弹窗
     */
    private fun showDialog() {
        dialogJob = actionAct().lifecycleScope.launch {
            delay(1000)
            if (isFailed) {
                return@launch
            }
            dialogManager.showDialog(actionAct())
        }
    }

    /**
     * 返回
     */
    fun back() {
        actionBack?.invoke()
    }

    /**
     * 选择反馈类型
     */
    fun selectType() {
        actionSelectType?.invoke()
    }

    /**
     * 提交反馈
     */
    fun submit() {
        KLog.i("提交反馈")
        val selectType = selectDesc.value
        // The type is checked before the content, so an empty form reports the missing type first.
        if (selectType == null || TextUtils.isEmpty(selectType.desc)) {
            toast(getResources().getString(R.string.feed_no_type))
            return
        }
        val contentFeed = feedContent.value
        if (contentFeed.isNullOrEmpty()) {
            toast(getResources().getString(R.string.feed_no_content))
            return
        }
        // showDialog runs before the request is launched, so the delayed job already exists when
        // hideDialog tries to cancel it.
        showDialog()
        viewModelScope.launch {
            request(contentFeed, selectType)
        }
    }
}
