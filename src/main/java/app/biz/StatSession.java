/*
 * Builds one per-call session: the constructor makes a unique token, reads the host app's package
 * name and version, records startup stats unless the call type is empty, and may start a preheat
 * and load a stored preheat user token. addBizContext sends a parameter string to one of three
 * rewriters, each of which finds the bizcontext JSON, adds missing default keys through
 * fillDefaults and splices it back in place. Registry keeps static maps so a session can be handed
 * over by an Intent UUID or found by token, and each lookup removes the entry it returns.
 */
package app.biz;

import sdk.SdkInfo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import util.Logger;
import app.core.util.KeyValueStore;
import app.core.util.CryptoUtil;
import app.core.util.ParamsEnricher;

import cashier.stat.StatFacade;
import cashier.stat.StatReport;

import config.ConfigManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付会话类。
 *
 * <p>负责会话 token 生成、bizcontext 参数补齐以及会话登记。</p>
 */
public class StatSession {

    // region 静态常量
    public static final String ACT_INFO = "act_info";
    public static final String SETTING = "setting";
    public static final String SV = "sv";
    public static final String SDK_START_TIME = "sdk_start_time";
    public static final String BIZCONTEXT_PREFIX = "bizcontext=";
    public static final String AN = "an";
    public static final String PREHEAT_USER_TOKEN = "preheatUserToken";
    public static final String PREHEAT_TIME = "preheatTime";
    public static final String PREHEAT_TOKEN = "preheatToken";
    public static final String APPKEY = "appkey";
    /**
     * Used for strings whose values are wrapped in double quotes, so segments are separated by a
     * closing quote followed by an ampersand.
     */
    public static final String BIZCONTEXT_QUOTED_PREFIX = "bizcontext=\"";
    public static final String UTF8 = "UTF-8";
    public static final String AMP = "&";
    public static final String QUOTED_AMP = "\"&";
    public static final String EXT_INFO = "extInfo";
    public static final String AV = "av";
    /**
     * Matched literally by startsWith, including both '=' characters, and stripped by length in
     * rewriteExternalInfo.
     */
    public static final String NEW_EXTERNAL_INFO_PREFIX = "new_external_info==";
    public static final String AP_LINK_TOKEN = "ap_link_token";
    public static final String SP_PREHEAT_USER_TOKEN = "sp_preheatUserToken";
    public static final String TY = "ty";
    public static final String QUOTE = "\"";
    // endregion

    // region 字段
    public String versionName = "";
    /** 构造期间的计时起点 */
    public final long startTime;
    public String packageName = "";
    /** 上下文引用 */
    public Context appContext = null;
    /** 会话 token */
    public final String token;
    /** 当前调用类型 */
    public final String callType;
    public String preheatUserToken = null;
    /** SDK flags */
    public final int sdkFlags;
    public String preheatToken = null;
    /** Activity 信息 */
    public final ActivityInfo activityInfo;
    /** 是否已复用 */
    public boolean reused = false;
    /** 是否来自缓存 */
    public boolean fromCache = false;
    public boolean ready = false;
    /** 统计配置 */
    public final StatReport config;
    // endregion

    // region 构造
    public StatSession(Context context, String packageNameInstance, String callTypeInstance) {
        // A null or empty call type marks a copy session, which skips every stat record and the
        // preheat below, and its StatReport is built with the same flag.
        boolean isCopy = TextUtils.isEmpty(callTypeInstance);
        this.config = new StatReport(context, isCopy);
        this.callType = callTypeInstance;
        // packageName still holds its empty initial value here because it is read at 108, so only
        // packageNameInstance, the time and a random UUID feed this token.
        this.token = generateToken(packageNameInstance, this.packageName);
        // Monotonic time since boot, not wall-clock time; buildParams sends it as ts_api_invoke.
        this.startTime = SystemClock.elapsedRealtime();
        this.sdkFlags = CryptoUtil.getSdkFlags();
        this.activityInfo = CryptoUtil.getActivityInfo(context);
        if (!isCopy) {
            StatFacade.record(this, "biz", "eptyp", callTypeInstance + "|" + this.token);
            // Records the activity name and launch mode joined by '|', or the text null when no
            // ActivityInfo was found.
            StatFacade.record(this, "biz", "actInfo", this.activityInfo != null ? this.activityInfo.name + "|" + this.activityInfo.launchMode : "null");
            StatFacade.record(this, "biz", "sys", CryptoUtil.buildSystemInfo(this));
            StatFacade.record(this, "biz", "sdkv", "16a79f0-clean");
            StatFacade.record(this, "biz", "registerApp", "" + SdkInfo.registeredApp);
        }
        // If any step throws, the fields not yet assigned keep their initial values, so
        // versionName and packageName can stay empty and appContext can stay null.
        try {
            this.appContext = context.getApplicationContext();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            this.versionName = packageInfo.versionName;
            this.packageName = packageInfo.packageName;
        } catch (Exception e) {
            Logger.logThrowable(e);
        }
        if (!isCopy) {
            StatFacade.recordEvent(this, "biz", "u" + CryptoUtil.getSdkFlags());
            StatFacade.record(this, "biz", "PgApiInvoke", "" + SystemClock.elapsedRealtime());
            StatFacade.appendRecord(context, this, packageNameInstance, this.token);
        }
        // Runs only for non-copy sessions and passes appContext, which can be null when the lookup
        // above failed.
        if (!isCopy && ConfigManager.getInstance().isPreheatEnabled()) {
            ConfigManager.getInstance().preheat(this, this.appContext, true, 2);
        }
        // When config reports blocked, both preheat fields stay null and hasPreheatUserToken
        // returns false.
        if (!ConfigManager.getInstance().isBlocked(null)) {
            this.preheatUserToken = KeyValueStore.getDecryptedPref(this, getContext(), SP_PREHEAT_USER_TOKEN, "");
            // Unlike the main token, this digest uses the packageName just read from PackageInfo.
            this.preheatToken = generatePreheatToken(packageNameInstance, this.packageName);
        }
    }
    // endregion

    // region 标记/复用
    public boolean isReady() {
        return this.ready;
    }

    public void setReady(boolean decision) {
        this.ready = decision;
    }

    public void setReused(boolean decision) {
        this.reused = decision;
    }

    public boolean isReused() {
        return this.reused;
    }

    public void setFromCache(boolean decision) {
        this.fromCache = decision;
    }

    public boolean isFromCache() {
        return this.fromCache;
    }
    // endregion

    // region Getter
    public String getPackageName() {
        return this.packageName;
    }

    public String getVersionName() {
        return this.versionName;
    }

    /**
     * @return Context 引用
     */
    public Context getContext() {
        return this.appContext;
    }

    /**
     * 预热个体 token。
     */
    public String getPreheatToken() {
        return this.preheatToken;
    }
    // endregion

    // region 构造参数
    public static HashMap<String, String> buildParams(StatSession session) {
        // A null session gives an empty map; otherwise the fixed keys are put first and then
        // ParamsEnricher receives the same map.
        HashMap<String, String> result = new HashMap<String, String>();
        if (session != null) {
            result.put("sdk_ver", "15.8.36");
            result.put("app_name", session.packageName);
            result.put("token", session.token);
            result.put("call_type", session.callType);
            result.put("ts_api_invoke", String.valueOf(session.startTime));
            ParamsEnricher.enrich(session, result);
        }
        return result;
    }

    /**
     * @param parameter1 调用方传入的标识
     * @param parameter2 包名
     * @return token
     */
    public static String generateToken(String parameter1, String parameter2) {
        // Result has the form EP1<digest>_<millis>, for example a digest abc at time 1000 gives
        // EP1abc_1000, and the text - is returned if formatting or hashing throws, with the error
        // discarded. The clock is read twice, so the suffix may differ slightly from the time
        // hashed.
        String token = "-";
        try {
            token = String.format("EP%s%s_%s", "1", CryptoUtil.digest(String.format(Locale.getDefault(), "%s%s%d%s", parameter1 == null ? "" : parameter1, parameter2 == null ? "" : parameter2, Long.valueOf(System.currentTimeMillis()), UUID.randomUUID().toString())), Long.valueOf(System.currentTimeMillis()));
        } catch (Throwable errorLog) {
        }
        return token;
    }

    /**
     * @param parameter1 调用方传入的标识
     * @param parameter2 包名
     * @return 预热 token
     */
    public static String generatePreheatToken(String parameter1, String parameter2) {
        // Same digest input as generateToken but without the prefix and time suffix; failure is
        // logged and yields an empty string.
        String token = "";
        try {
            token = CryptoUtil.digest(String.format(Locale.getDefault(), "%s%s%d%s", parameter1 == null ? "" : parameter1, parameter2 == null ? "" : parameter2, Long.valueOf(System.currentTimeMillis()), UUID.randomUUID().toString()));
        } catch (Throwable errorLog) {
            Logger.logInfoTag("mspl", "generatePreheatTokenError");
            Logger.logThrowable(errorLog);
        }
        return token;
    }

    /**
     * @return 始终返回 null
     */
    public static StatSession current() {
        // Returns null on every call, so callers never get a session from it.
        return null;
    }
    // endregion

    // region 其他
    /**
     * @param bizcontext bizcontext 内容
     * @return 展开后的 bizcontext
     * @throws JSONException JSON 解析失败
     */
    public final String formatString(String bizcontext) throws JSONException {
        // Parse errors propagate to the caller as JSONException; rewriteExternalInfo catches them.
        return this.fillDefaults(new JSONObject(bizcontext));
    }
    // endregion

    // region bizcontext 回写
    public String addBizContext(String bizcontext) {
        // Null or empty input comes back as is; a new_external_info== prefix selects the nested
        // JSON form; without any quote-ampersand the plain ampersand form is used; otherwise the
        // quoted form.
        if (TextUtils.isEmpty(bizcontext)) {
            return bizcontext;
        }
        if (bizcontext.startsWith(NEW_EXTERNAL_INFO_PREFIX)) {
            return this.rewriteExternalInfo(bizcontext);
        }
        if (lacksQuotedSeparator(bizcontext)) {
            return this.injectBizContext(bizcontext);
        }
        return this.rewriteQuotedBizContext(bizcontext);
    }

    /**
     * 构造默认 JSON 字符串并包裹前后缀。
     */
    public final String wrapJson(String prefix, String suffix) {
        JSONObject fields = new JSONObject();
        return prefix + this.fillDefaults(fields) + suffix;
    }

    /**
     * @param parameter1 原始字符串
     * @param parameter2 分割符
     * @param parameter3 目标前缀
     * @return 命中的字段，如 bizContext
     */
    public final String findSegment(String parameter1, String parameter2, String parameter3) {
        // parameter2 is a regular expression because String.split is used; returns the first
        // non-empty segment that starts with parameter3, or null.
        if (TextUtils.isEmpty(parameter1)) {
            return null;
        }
        String[] segments = parameter1.split(parameter2);
        int index = 0;
        while (index < segments.length) {
            if (!TextUtils.isEmpty(segments[index]) && segments[index].startsWith(parameter3)) {
                return segments[index];
            }
            ++index;
        }
        return null;
    }

    /**
     * 补齐默认字段并序列化 JSON。
     */
    public String fillDefaults(JSONObject defaults) {
        // Mutates the passed object and only adds keys that are absent, so values supplied by the
        // caller win. A null argument fails on has, is caught, and the method returns {}.
        try {
            if (!defaults.has(APPKEY)) {
                defaults.put(APPKEY, "YOUR_APP_KEY");
            }
            if (!defaults.has(TY)) {
                defaults.put(TY, "and_lite");
            }
            if (!defaults.has(SV)) {
                defaults.put(SV, "h.a.3.8.36");
            }
            if (!defaults.has(AN)) {
                defaults.put(AN, this.packageName);
            }
            if (!defaults.has(AV)) {
                defaults.put(AV, this.versionName);
            }
            if (!defaults.has(SDK_START_TIME)) {
                // Wall-clock milliseconds at fill time, separate from the monotonic startTime
                // field.
                defaults.put(SDK_START_TIME, System.currentTimeMillis());
            }
            if (!defaults.has(EXT_INFO)) {
                defaults.put(EXT_INFO, this.buildExtInfo());
            }
            if (!defaults.has(ACT_INFO)) {
                defaults.put(ACT_INFO, this.activityInfo != null ? this.activityInfo.name + "|" + this.activityInfo.launchMode : "null");
            }
            return defaults.toString();
        } catch (Throwable errorLog) {
            StatFacade.fail(this, "biz", "fmt3", errorLog, String.valueOf(defaults));
            Logger.logThrowable(errorLog);
            return defaults != null ? defaults.toString() : "{}";
        }
    }
    // endregion

    // region preheat
    public boolean hasPreheatUserToken() {
        return !TextUtils.isEmpty(this.preheatUserToken);
    }
    // endregion

    // region 辅助方法
    public final String rewriteBizContext(String full, String prefix, String extractKey) throws JSONException {
        // Cuts the prefix and trailing extractKey by length only. Example: from
        // x=1&bizcontext="{}" the plain path passes bizcontext="{}" with an empty extractKey,
        // inner is "{}", it is unquoted to parse {}, filled, then quoted again.
        String inner = full.substring(prefix.length());
        inner = inner.substring(0, inner.length() - extractKey.length());
        // 被引号包裹的 JSON 需去掉引号解析，补齐后再加回引号
        boolean quoted = inner.length() >= 2 && inner.startsWith(QUOTE) && inner.endsWith(QUOTE);
        JSONObject parsed = quoted ? new JSONObject(inner.substring(1, inner.length() - 1)) : new JSONObject(inner);
        String json = this.fillDefaults(parsed);
        if (quoted) {
            json = QUOTE + json + QUOTE;
        }
        return prefix + json + extractKey;
    }

    /**
     * True when no quote-ampersand occurs anywhere in the string, which sends it to the plain
     * ampersand form.
     */
    public final boolean lacksQuotedSeparator(String full) {
        return !full.contains(QUOTED_AMP);
    }

    /**
     * Without a bizcontext segment a fresh one holding only defaults is appended; if anything
     * throws, fmt1 is recorded and the input is returned unchanged.
     */
    public final String injectBizContext(String extra) {
        try {
            String field = this.findSegment(extra, AMP, BIZCONTEXT_PREFIX);
            if (TextUtils.isEmpty(field)) {
                extra = extra + AMP + this.wrapJson(BIZCONTEXT_PREFIX, "");
            } else {
                // Splices the rewritten segment in at the first place its text occurs, keeping
                // everything before and after it.
                int fieldPos = extra.indexOf(field);
                String front = extra.substring(0, fieldPos);
                String tail = extra.substring(fieldPos + field.length());
                extra = front + this.rewriteBizContext(field, BIZCONTEXT_PREFIX, "") + tail;
            }
        } catch (Throwable errorLog) {
            StatFacade.fail(this, "biz", "fmt1", errorLog, extra);
        }
        return extra;
    }

    public final String rewriteQuotedBizContext(String bizcontext) {
        try {
            // Splitting on quote-ampersand drops the closing quote of every segment except the
            // last. For a="1"&bizcontext="{}"&b="2" the segment found is bizcontext="{}, missing
            // its quote.
            String field = this.findSegment(bizcontext, QUOTED_AMP, BIZCONTEXT_QUOTED_PREFIX);
            if (TextUtils.isEmpty(field)) {
                // Appends &bizcontext="{...}" holding only default keys when no quoted bizcontext
                // segment exists.
                bizcontext = bizcontext + AMP + this.wrapJson(BIZCONTEXT_QUOTED_PREFIX, QUOTE);
            } else {
                // Adding the quote back makes indexOf match the full original text and lets
                // rewriteBizContext strip that quote as extractKey, leaving {} to parse.
                if (!field.endsWith(QUOTE)) {
                    field = field + QUOTE;
                }
                int fieldPos = bizcontext.indexOf(field);
                String front = bizcontext.substring(0, fieldPos);
                String back = bizcontext.substring(fieldPos + field.length());
                bizcontext = front + this.rewriteBizContext(field, BIZCONTEXT_QUOTED_PREFIX, QUOTE) + back;
            }
        } catch (Throwable errorLog) {
            // On any throw, fmt2 is recorded and the string as last assigned is returned.
            StatFacade.fail(this, "biz", "fmt2", errorLog, bizcontext);
        }
        return bizcontext;
    }

    /**
     * The text after the prefix must be a JSON object; its bizcontext string is itself parsed and
     * filled. A missing key gives an empty string that fails to parse, and any error silently
     * returns the input unchanged.
     */
    public final String rewriteExternalInfo(String bizcontext) {
        try {
            String value = bizcontext.substring(NEW_EXTERNAL_INFO_PREFIX.length());
            JSONObject root = new JSONObject(value);
            root.put("bizcontext", this.formatString(root.optString("bizcontext")));
            bizcontext = NEW_EXTERNAL_INFO_PREFIX + root.toString();
        } catch (Throwable errorLog) {
        }
        return bizcontext;
    }

    /**
     * 构建扩展信息 JSON。
     */
    public final JSONObject buildExtInfo() {
        // ap_link_token is always set; the three preheat keys are added together only when a
        // stored user token exists and config enables user-token preheat.
        JSONObject node = new JSONObject();
        try {
            node.put(AP_LINK_TOKEN, this.token);
            if (this.hasPreheatUserToken() && ConfigManager.getInstance().isUserTokenPreheatEnabled(null)) {
                node.put(PREHEAT_USER_TOKEN, this.preheatUserToken);
                node.put(PREHEAT_TOKEN, this.preheatToken);
                node.put(PREHEAT_TIME, "" + System.currentTimeMillis());
            }
        } catch (Throwable errorLog) {
        }
        return node;
    }

    /**
     * Static maps shared by all sessions; an entry stays referenced until it is taken, and each
     * take removes it, so a handoff can be claimed only once.
     */
    public static final class Registry {
        public static final String INTENT_KEY = "i_uuid_b_c";
        public static final HashMap<UUID, StatSession> byUuid = new HashMap<UUID, StatSession>();
        public static final HashMap<String, StatSession> byToken = new HashMap<String, StatSession>();

        public static StatSession takeFromIntent(Intent intent) {
            if (intent == null) {
                return null;
            }
            // Only a UUID extra is accepted; a missing extra or any other type gives null and
            // leaves the map untouched.
            Serializable raw = intent.getSerializableExtra(INTENT_KEY);
            if (raw instanceof UUID) {
                return byUuid.remove((UUID) raw);
            }
            return null;
        }

        /**
         * @param parameter 根据 token 获取 StatSession
         */
        public static StatSession takeByToken(String parameter) {
            if (TextUtils.isEmpty(parameter)) {
                return null;
            }
            // Removes the mapping, so a second lookup with the same token returns null.
            return byToken.remove(parameter);
        }

        /**
         * @param parameter1 会话实例
         * @param parameter2 Intent 负载
         */
        public static void attachToIntent(StatSession parameter1, Intent parameter2) {
            if (parameter1 != null && parameter2 != null) {
                // A new UUID is made on each call, so attaching the same session twice adds two
                // separate entries.
                UUID identifier = UUID.randomUUID();
                byUuid.put(identifier, parameter1);
                parameter2.putExtra(INTENT_KEY, identifier);
            }
        }

        /**
         * @param parameter1 会话实例
         * @param parameter2 token
         */
        public static void register(StatSession parameter1, String parameter2) {
            if (parameter1 == null || TextUtils.isEmpty(parameter2)) {
                return;
            }
            // A later register with the same token replaces the session stored earlier.
            byToken.put(parameter2, parameter1);
        }
    }
    // endregion
}
