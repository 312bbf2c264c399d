/*
 * Shows a full-width share dialog with three icons; each click dismisses the dialog and then calls
 * share with the given url, and the WeChat and QQ icons first try to launch that app through the
 * application context. share branches on BasicUtil.isPure(): when true it hands the url to
 * ChangeVoiceUtil for playback on recording in a service, otherwise it posts a BuyEvent. Launch
 * errors are caught and shown as an install toast, and share still runs afterwards.
 */
package com.model.change.voice.dialog

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import com.model.change.voice.event.BuyEvent
import com.model.change.voice.utils.ChangeVoiceUtil
import com.tordatix.base.utils.BasicUtil
import com.tordatix.dialog.bindDialog
import com.tordatix.log.KLog
import com.tordatix.model.change.voice.R
import com.tordatix.model.change.voice.databinding.DialogShareBinding
import com.tordatix.utils.Utils
import com.tordatix.utils.toast

class ShareDialog {
    private fun goQQ(context: Context) {
        kotlin.runCatching {
            val packageManager: PackageManager = context.packageManager
            val intent: Intent? = packageManager.getLaunchIntentForPackage("com.tencent.mobileqq")
            // getLaunchIntentForPackage returns null when QQ has no launch entry; then nothing
            // starts and no toast shows, because onFailure only sees thrown exceptions.
            if (intent != null) {
                // NEW_TASK is needed because callers pass the application context rather than an
                // Activity, and startActivity would throw without it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }.onFailure {
            toast(str = "请先安装QQ")
        }

    }

    /**
     * 跳转至微信
     */
    private fun goWeChat(context: Context) {
        kotlin.runCatching {
            val intent = Intent()
            intent.addCategory(
                Intent.CATEGORY_LAUNCHER
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With an explicit component, a missing WeChat makes startActivity throw
            // ActivityNotFoundException, which onFailure turns into the install toast.
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.setComponent(cmp)
            context.startActivity(intent)
        }.onFailure {
            toast(str = "请先安装微信")
        }
    }

    private fun share(url: String?) {
        KLog.i("ShareDialog.share 被调用，URL: $url")

        if (BasicUtil.isPure()) {
            // 设置录音检测播放功能
            KLog.i("设置录音检测播放功能")
            ChangeVoiceUtil.playWithRecordUrlInService(url)
            toast(str = "按住说话即可录音")
        } else {
            BasicUtil.postEvent(BuyEvent())
        }
    }

    fun show(context: FragmentActivity, url: String?) {
        bindDialog {
            setWidthScale(1f)
            setRadius(20f)
            setLayout(R.layout.dialog_share)
            setButtonAnimation()
            setAction { binding: DialogShareBinding, dialog ->
                //微信
                binding.thirdShareIcon.setOnClickListener {
                    dialog?.dismiss()
                    goWeChat(Utils.getApp())
                    share(url)
                }
                //qq
                binding.secondShareIcon.setOnClickListener {
                    dialog?.dismiss()
                    goQQ(Utils.getApp())
                    share(url)
                }
                // No external app is opened here; only share runs.
                binding.firstShareIcon.setOnClickListener {
                    dialog?.dismiss()
                    share(url)
                }
            }
        }.show(context)
    }
}
