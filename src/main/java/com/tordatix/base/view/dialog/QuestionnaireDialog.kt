/*
 * Shows a bottom-sheet questionnaire with one single-choice group and a next button, then posts
 * the chosen answer as a feedback message. setSelect wires the option rows so that a tap marks one
 * row and reports its label text, which show keeps in a local variable captured by the dialog's
 * click handlers. When next is tapped with an answer, the dialog closes and send runs in a
 * coroutine: the request goes out on the IO dispatcher, and the result comes back to a toast or a
 * log entry. Either way, the hosting activity is finished afterwards.
 */
package com.tordatix.base.view.dialog

import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.rainy.base.R
import com.rainy.base.databinding.DialogQuestionnaireBinding
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.dialog.bottomDialog
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.utils.appVersionCode
import com.tordatix.utils.appVersionName
import com.tordatix.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

class QuestionnaireDialog {

    /**
     * Builds a POST with the common headers, the answer text and the app version fields, then
     * executes it off the main thread; the parsed response itself is discarded, only success or
     * failure matters.
     */
    private suspend fun send(string: String, activity: FragmentActivity) {
        val request = HttpUtils.post("feed-info/message/add")
            .addCommonHeard()
            .addParam("describeInfo", string)
            .addParam("contactWay", "问卷调查")
            .addParam("feedTypeId", "8")
            .addParam("version", appVersionName)
            .addParam("versionCode", "$appVersionCode")
        // Catches anything thrown inside the IO block, including the null-body Throwable and Gson
        // parse errors, so a failed request never escapes the launched coroutine.
        runCatching {
            withContext(Dispatchers.IO) {
                val body = request.execute(coreService).body()
                    ?: throw Throwable("request body is null")
                // Raw text for String targets, otherwise parsed as JSON
                if (BaseResponse::class.java.name == String::class.java.name) {
                    body.string() as BaseResponse<Any>
                } else {
                    HttpManager.gson.fromJson<BaseResponse<Any>>(
                        body.string(),
                        object : TypeToken<BaseResponse<Any>>() {}.type
                    )
                }
            }
        }.onFailure {
            KLog.e("request failed:${it}")
            // The activity is finished on failure as well as on success, so the user leaves the
            // screen whether or not the feedback was stored.
            activity.finish()
        }.onSuccess {
            toast("感谢您的反馈")
            activity.finish()
        }
    }

    /**
     * Turns each child of the container into a radio-style option: a tap clears every row's check
     * image, sets the tapped row's image, and passes that row's label text to function, with
     * string used only in the log line.
     */
    private fun setSelect(container: LinearLayoutCompat, string: String, function: (String) -> Unit) {
        container.children.forEachIndexed { _, option ->
            ViewBindingAdapter.setOnClickAnim(option) {
                // Resets all rows first so that exactly the tapped row shows as selected after the
                // click.
                container.children.forEach { _it ->
                    if (_it is LinearLayoutCompat) {
                        // Each LinearLayoutCompat row must have at least one child, otherwise
                        // next() throws; only an image view in the first slot gets its icon
                        // swapped.
                        _it.children.iterator().next().let { first ->
                            if (first is AppCompatImageView) {
                                first.setImageResource(R.drawable.ic_quest_no_select)
                            }
                        }
                    }
                }
                if (option is LinearLayoutCompat) {
                    option.children.iterator().next().let { first ->
                        if (first is AppCompatImageView) {
                            first.setImageResource(R.drawable.ic_quest_select)
                        }
                    }
                    // The label is expected as the row's second child; a row with fewer than two
                    // children makes elementAt(1) throw.
                    option.children.elementAt(1).let { label ->
                        if (label is TextView) {
                            KLog.i("选择${string} : ${label.text}")
                            function(label.text.toString())
                        }
                    }
                }
            }
        }
    }

    fun show(context: FragmentActivity) {
        bottomDialog {
            setLayout(R.layout.dialog_questionnaire)
            setRadius(40f)
            setDimAmount(0.7f)
            setAction { binding: DialogQuestionnaireBinding, dialog ->
                var answer: String? = null
                // The latest tap overwrites answer, so the last choice made is the one submitted.
                setSelect(binding.ll11, "是否需要") {
                    answer = it
                }

                ViewBindingAdapter.setOnClickAnim(binding.flNext) {
                    // isEmpty is true for null as well as "", covering the case where no option
                    // has been tapped yet.
                    if (TextUtils.isEmpty(answer)) {
                        toast("亲亲,就差一点就完成啦")
                    } else {
                        dialog?.dismiss()
                        MainScope().launch {
                            // answer is non-null here because the isEmpty check just failed; the
                            // dialog is already dismissed, and send finishes the activity once it
                            // completes.
                            send(answer!!, context)
                        }
                    }
                }
            }
        }.show(context)
    }
}
