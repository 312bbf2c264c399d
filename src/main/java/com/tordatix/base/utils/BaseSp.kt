/*
 * Persists app-wide flags, the access token and a cached JSON config in one named preference
 * store, and reads entries out of that config. setConfigJson stores the config as a raw string,
 * and every read parses it again into a CommonConfig list whose entries are matched by key. Nested
 * values such as "app_config" and "click_config" are JSON themselves and are parsed a second time.
 * Readers return null or an empty string instead of throwing when the cache is empty, malformed or
 * lacks the key.
 */
package com.tordatix.base.utils

import android.text.TextUtils
import app.prefs.PreferenceStore
import app.codec.GsonUtils
import com.tordatix.base.bean.configuration.ClickConfig
import com.tordatix.base.bean.configuration.CommonConfig
import com.tordatix.base.enums.OnLineType
import com.tordatix.base.enums.WriteListType
import com.tordatix.log.KLog

object BaseSp {
    /**
     * Lazy, so the store is opened on first access.
     */
    private val mSp: PreferenceStore by lazy { PreferenceStore("com.tordatix.basic") }

    private const val CONFIG_JSON_KEY = "com.tordatix.common.config.cache.v2"
    private const val USER_TOKEN = "com.tordatix.common.access_token"
    private const val IS_ON_LINE = "com.tordatix.common.config.online.status"
    private const val WRITE_LIST_STATUS = "com.tordatix.common.config.write.list.status"
    private const val COMM_FREE_GOOD_STATUS = "com.tordatix.common.config.free.good.status"
    private const val IS_AGREE_PRO = "com.tordatix.common.is.agree.privacy"

    val config: String get() = mSp.getString(CONFIG_JSON_KEY, "")

    var token: String?
        get() = mSp.getString(USER_TOKEN)
        set(value) = mSp.putString(USER_TOKEN, value)

    /**
     * Online and audit share one int: 1 means online, 0 (also the default) means audit, and any
     * other value means neither.
     */
    val isOnLine: Boolean get() = mSp.getInt(IS_ON_LINE, 0) == 1
    val isAudit: Boolean get() = mSp.getInt(IS_ON_LINE, 0) == 0
    val isInWriteList: Boolean get() = mSp.getInt(WRITE_LIST_STATUS, 0) == 1

    fun setOnLineStatus(@OnLineType status: Int) {
        mSp.putInt(IS_ON_LINE, status)
    }

    fun setWriteList(@WriteListType status: Int) {
        mSp.putInt(WRITE_LIST_STATUS, status)
    }

    fun setAgree() {
        mSp.putBoolean(IS_AGREE_PRO, true)
    }

    fun setConfigJson(json: String) {
        mSp.putString(CONFIG_JSON_KEY, json)
    }

    var isCommonFreeGood: Boolean
        get() = mSp.getBoolean(COMM_FREE_GOOD_STATUS, false)
        set(value) = mSp.putBoolean(COMM_FREE_GOOD_STATUS, value)

    val isAgree: Boolean get() = mSp.getBoolean(IS_AGREE_PRO, false)

    /**
     * Returns the value of the first top-level entry whose key matches. It yields null for an
     * empty cache, a parse failure or no match.
     */
    fun getConfigFromKey(key: String): String? {
        val cConfig = config
        if (TextUtils.isEmpty(cConfig)) return null
        return runCatching {
            return@runCatching GsonUtils.fromJsonStringClassDefault(cConfig, CommonConfig::class.java).filter { it.key == key }
        }.getOrNull()?.takeIf { it.isNotEmpty() }?.get(0)?.value


    }

    /**
     * Does a two-level lookup: it finds the entry keyed by tips, parses that entry's value as
     * another CommonConfig list, then returns the value of the single entry keyed by key. The
     * returns inside runCatching exit this function directly.
     */
    fun getAppConfigWithKey(key: String, tips: String = "app_config"): String {
        val cConfig = config
        if(TextUtils.isEmpty(cConfig)) return ""

        runCatching {
            val appConfigs = GsonUtils.fromJsonStringClassDefault(cConfig, CommonConfig::class.java).filter { it.key == tips }
            if (appConfigs.isEmpty()) {
                KLog.e("app config is null or empty")
                return ""
            }
            // If the inner parse yields null, !! throws; the exception is caught below, logged,
            // and the function returns "".
            val items = GsonUtils.fromJsonStringClassDefault(appConfigs[0].value, CommonConfig::class.java)!!.filter { it.key == key }
            if (items.isEmpty()) {
                KLog.e("get config form json but key:$key is not found")
                return ""
            } else if (items.size > 1) {
                KLog.e("get config form json but key is not only one please check it")
                KLog.e("items:$items")
                return ""
            }
            val item = items.first()
            val value = item.value
            if (TextUtils.isEmpty(value)) {
                KLog.e("get config form json but value is null or empty")
                return ""
            }
            KLog.i("get config form json item is $item")
            return value ?: ""
        }.onFailure {
            KLog.e("get config form json is failed key is $key , json is $cConfig")
        }
        return ""
    }

    /**
     * Parses the first "click_config" entry's value into ClickConfig. Any parse failure yields
     * null.
     */
    fun getClickInfo():ClickConfig?{
        val cConfig = config
        if (TextUtils.isEmpty(cConfig)) return null
        return kotlin.runCatching {
            val items = GsonUtils.fromJsonStringClassDefault(cConfig, CommonConfig::class.java).filter { it.key == "click_config" }
            if (items.isEmpty()) return null
            GsonUtils.fromJsonStringClassDefault(items[0].value, ClickConfig::class.java)
        }.getOrNull()
    }
}
