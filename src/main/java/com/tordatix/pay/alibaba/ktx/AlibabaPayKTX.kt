/*
 * Starts an Alipay payment for a member product: it shows a loading dialog, posts an
 * order-creation request off the main thread, and parses the reply as a BaseResponse whose result
 * is a String. A successful reply hands that string, the dialog and both callbacks to
 * createOrderSuccess, which launches AlipayPayHelper.payAsync. The dialog is shared by both
 * functions, and each path that ends hides it before calling success or failed.
 */
package com.tordatix.pay.alibaba.ktx

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import app.pay.AlipayPayHelper
import app.pay.PayCallback
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.dialog.LoadDialog
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.utils.getAppVersionCode
import com.tordatix.utils.getAppVersionName
import com.tordatix.utils.isDarkTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

/**
 * The default color is white in a dark theme and black otherwise, and only tints the loading
 * dialog.
 */
fun BasicUtil.payAlibaba(
    act: FragmentActivity,
    useDiscount: Boolean,
    memberProductId: Int,
    @ColorInt color: Int = Color.parseColor(if (isDarkTheme()) "#ffffff" else "#000000"),
    success: () -> Unit,
    failed: (Throwable) -> Unit
) {
    val loadDialog = LoadDialog().apply {
        showDialog(act, color)
    }
    MainScope().launch {
        val unionRequest = HttpUtils.post("mall-info/order/create/ali").addCommonHeard().addParam("versionName", getAppVersionName()).addParam("versionCode", getAppVersionCode())
            .addParam("memberProductId", memberProductId)
            .addParam("useDiscount", useDiscount)
            .addParam("payType", "ALI")
        // Network errors, a null body and Gson parse failures are all caught here and reach failed
        // only after the dialog is hidden.
        runCatching {
            withContext(Dispatchers.IO) {
                val body = unionRequest.execute(getCoreService()).body() ?: throw Throwable("request body is null")
                // The anonymous TypeToken keeps the String type argument, which Gson needs to
                // parse result.
                HttpManager.gson.fromJson<BaseResponse<String>>(
                    body.string(),
                    object : TypeToken<BaseResponse<String>>() {}.type
                )
            }
        }.onFailure {
            loadDialog.hideDialog()
            failed(it)
        }.onSuccess {
            // A reply that fails isSuccess never reaches Alipay, and the message carries the
            // server's code.
            if (it.isSuccess()) {
                createOrderSuccess(memberProductId, it.result, act, loadDialog, failed, success)
            } else {
                loadDialog.hideDialog()
                failed(Throwable("code is ${it.code}"))
            }
        }
    }
}

fun createOrderSuccess(
    @Suppress("UNUSED_PARAMETER") memberProductId: Int,
    data: String?,
    act: FragmentActivity,
    loadDialog: LoadDialog,
    failed: (Throwable) -> Unit,
    success: () -> Unit
) {
    // A null or empty order string stops here, so payAsync never receives one.
    if (data.isNullOrEmpty()) {
        loadDialog.hideDialog()
        failed(Throwable("data is null or empty"))
        return
    }
    AlipayPayHelper.payAsync(
        act,
        data,
        object : PayCallback {
            override fun onSuccess(payResult: String?) {
                // Only onSuccess moves back to the main thread before touching the dialog, while
                // onFailed calls hideDialog and failed on whichever thread the helper uses.
                MainScope().launch {
                    loadDialog.hideDialog()
                    success()
                }
            }

            override fun onFailed(throwable: Throwable) {
                loadDialog.hideDialog()
                failed(throwable)
            }
        }
    )
}
