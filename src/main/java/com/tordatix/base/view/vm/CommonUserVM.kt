/*
 * Keeps the signed-in user's profile and membership state in one process-wide object. Each field
 * is a LiveData that is loaded from SharedPreferences on first access and written back to the same
 * key by a permanent observer whenever it changes, so setting a field is enough to persist it.
 * refreshUserInfo copies a server UserInfo into the fields, then setAdVIp may replace the expiry
 * with a locally stored membership date. exit resets the session fields. Every setValue call must
 * run on the main thread, as LiveData requires.
 */
package com.tordatix.base.view.vm

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel
import com.tordatix.base.bean.user.info.UserInfo
import com.tordatix.base.config.AppConfig
import com.tordatix.base.config.VipConfig
import com.tordatix.base.utils.BasicInUtil
import com.tordatix.base.utils.BasicUtil
import com.tordatix.log.KLog
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.sp.spGetInt
import com.tordatix.utils.sp.spGetLong
import com.tordatix.utils.sp.spGetString
import com.tordatix.utils.sp.spPutBoolean
import com.tordatix.utils.sp.spPutInt
import com.tordatix.utils.sp.spPutString
import com.tordatix.utils.time.time2Format

/**
 * 用户 ViewModel 用它当全局变量保存数据
 * 使用 SharedPreference 保存数据 在下次启动的时候 自动创建
 * 里面的数值
 * */
@SuppressLint("StaticFieldLeak")
object CommonUserVM : BaseViewModel() {
    // 是否已经登录
    val isLogIn: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        // The stored value is set before the observer is attached. observeForever then fires at
        // once with that value, writing it back, and fires again on each later change. The
        // observer is never removed, so it keeps persisting for the life of the process.
        val initData = spGetBoolean("com.tordatix.common_user_is_login", false)
        setValue(initData)
        // 值变化时写入 SharedPreference
        observeForever { value -> spPutBoolean("com.tordatix.common_user_is_login", value!!) }
    }

    // 是否已经是会员
    val isVIP: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        val initData = spGetBoolean("com.tordatix.common_user_is_vip", false)
        setValue(initData)
        // The Boolean and Int fields unwrap the value with !!, so they must never be set to null.
        observeForever { value -> spPutBoolean("com.tordatix.common_user_is_vip", value!!) }
    }

    // 会员到期时间
    val vipExpire: MutableLiveData<String> = MutableLiveData<String>().apply {
        val initData = spGetString("com.tordatix.common_user_is_vip_expireTime", "")
        setValue(initData)
        // String fields skip null, so setting null keeps the previously stored value for the next
        // launch.
        observeForever { value -> value?.let { spPutString("com.tordatix.common_user_is_vip_expireTime", value) } }
    }

    // 用户 vip 类型
    val vipType: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        val initData = spGetInt("com.tordatix.common_user_is_vip_type", 0)
        setValue(initData)
        observeForever { value -> spPutInt("com.tordatix.common_user_is_vip_type", value!!) }
    }
    // 用户头像
    val userHead: MutableLiveData<String> = MutableLiveData<String>().apply {
        val initData = spGetString("com.tordatix.common_user_head", "")
        setValue(initData)
        observeForever { value -> value?.let { spPutString("com.tordatix.common_user_head", value) } }
    }
    // 用户 openid
    val openId: MutableLiveData<String> = MutableLiveData<String>().apply {
        val initData = spGetString("com.tordatix.common_user_open_id", "")
        setValue(initData)
        observeForever { value -> value?.let { spPutString("com.tordatix.common_user_open_id", value) } }
    }
    // 用户 token
    val userToken: MutableLiveData<String> = MutableLiveData<String>().apply {
        val initData = spGetString("com.tordatix.common_user_token", "")
        setValue(initData)
        observeForever { value ->
            value?.let {
                spPutString("com.tordatix.common_user_token", value)
                // A non-null token is both stored and passed to BasicInUtil.addToken on each
                // change, including the value loaded at startup.
                BasicInUtil.addToken(value)
            }
        }
    }
    // 获取 token
    fun getUserToken(): String = spGetString("com.tordatix.common_user_token", "")
    // 用户昵称
    val userNickName: MutableLiveData<String> = MutableLiveData<String>().apply {
        var initData = spGetString("com.tordatix.common_user_nick_name", "未登录")
        setValue(initData)
        observeForever { value ->
            value?.let {
                // An empty nickname is saved as the placeholder. The in-memory LiveData still
                // holds the empty string until the next launch reloads the placeholder.
                if (value.isNotEmpty()) {
                    spPutString("com.tordatix.common_user_nick_name", value)
                } else {
                    spPutString("com.tordatix.common_user_nick_name", "未登录")
                }
            }
        }
    }

    // 用户 Id
    val userId: MutableLiveData<String> = MutableLiveData<String>().apply {
        val initData = spGetString("com.tordatix.common_user_id", "")
        setValue(initData)
        observeForever { value -> value?.let { spPutString("com.tordatix.common_user_id", value) } }
    }
    // 用户 性别
    val sex: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        val initData = spGetInt("com.tordatix.common_user_sex", -1)
        setValue(initData)
        observeForever { value -> value?.let { spPutInt("com.tordatix.common_user_sex", value) } }
    }

    val appId: MutableLiveData<String> = MutableLiveData<String>().apply {
        val initData = spGetString("com.tordatix.common_app_id", "")
        setValue(initData)
        observeForever { value -> value?.let { spPutString("com.tordatix.common_app_id", value) } }
    }

    /**
     * Only head, token, nickname, VIP flag, VIP type and login flag are reset. userId, openId,
     * appId and vipExpire keep their last values. isLogIn is set last, so its observers see the
     * other fields already cleared.
     */
    fun exit() {
        userHead.setValue("")
        userToken.setValue("")
        userNickName.setValue("未登录")
        //退出需要处理的值
        isVIP.setValue(false)
        vipType.setValue(0)
        isLogIn.setValue(false)
    }

    // 刷新下用户信息
    fun refreshUserInfo(info: UserInfo) {
        KLog.i("更新用户信息:$info")
        userHead.setValue(info.avatarUrl)
        // A null nickname falls back to the placeholder.
        userNickName.setValue(info.nickname ?: "未登录")
        vipExpire.setValue(info.expireTime)
        vipType.setValue(VipConfig.getTypeInfo(info.memberType))
        userId.setValue(info.id.toString())
        appId.setValue(info.appId.toString())
        isVIP.setValue(VipConfig.isVip(info.memberType))
        AppConfig.isHasBuy = VipConfig.isVip(info.memberType)
        // This runs after vipExpire is set from info, so a valid local membership can replace that
        // expiry.
        setAdVIp()
        //下这里刷新用户信息的时候 未登录了 要处理
        if (!BasicUtil.isLogin()) {
            // When BasicUtil.isLogin() reports no login, the fields just filled are reset as in
            // exit, but the token is left unchanged.
            KLog.i("防止还没登录就显示用户头像的问题")
            //退出需要处理的值
            userHead.setValue("")
            userNickName.setValue("未登录")
            isVIP.setValue(false)
            vipType.setValue(0)
            isLogIn.setValue(false)

        }
    }

    /**
     * Acts only when BasicUtil.isVIP() is false and the local star flag is true. It then either
     * clears that flag once it has expired or shows its expiry date.
     */
    fun setAdVIp() {
        //如果是主 VIP 不需要处理
        if (BasicUtil.isVIP()) {
            KLog.i("已经是 VIP 了 不用处理")
            return
        }
        // 获取本地的是否是积分会员
        val isStarVIP = spGetBoolean("com.tordatix.common.starKEY_VIP", false)
        KLog.i("是否积分会员:$isStarVIP")
        if (isStarVIP) {
            //判断是否过期了
            KLog.i("当前时间:${System.currentTimeMillis()} 保存的会员时间:${spGetLong("com.tordatix.common.starKEY_VIP_EXPORT")}")
            // The expiry is stored as epoch milliseconds. The check is inclusive, so a stored time
            // equal to now counts as expired.
            val isOutTime =
                System.currentTimeMillis() >= spGetLong("com.tordatix.common.starKEY_VIP_EXPORT")
            if (isOutTime) {
                KLog.i("积分 VIP 过期了")
                // Only the flag is cleared; the stored expiry time and isVIP stay unchanged.
                spPutBoolean("com.tordatix.common.starKEY_VIP", false)
            } else {
                //设置本地的过期时间
                val localTime =
                    time2Format(spGetLong("com.tordatix.common.starKEY_VIP_EXPORT", 0), "yyyy-MM-dd")
                KLog.i("设置积分 VIP 过期时间:$localTime")
                // The stored milliseconds are formatted as a "yyyy-MM-dd" date string, which
                // replaces the server expiry in vipExpire.
                vipExpire.setValue(localTime)
            }
        }
    }
}
