/*
 * Holds the settings for starting the SDK, filled through the generic Builder, whose setters
 * return the concrete builder type T so calls can be chained. A Builder constructor checks the
 * required identity: either an app id and license with a known collect mode, or an SDK id with its
 * SDK license and license. String fields default to empty, log and report modes to UNSET, and
 * collectMode to COLLECT_MODE_ALL.
 */
package ms.bz.bd.c.telemetry;

import android.text.TextUtils;

import com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class SdkConfig {
    /**
     * logMode and reportMode start at UNSET; enableLogging sets logMode to ENABLED.
     */
    public static final int UNSET = -1;

    public static final int NONE = 0;

    public static final int ENABLED = 1;

    /**
     * These are the only three collect modes the app-id Builder constructor accepts.
     */
    public static final int COLLECT_MODE_ALL = 99999;

    public static final int COLLECT_MODE_DEFAULT = 290;

    public static final int COLLECT_MODE_EXTENDED = 810;

    public String appId = "";

    public String channel = "";

    public String userId = "";

    public String versionName = "";

    public String region = "";

    public String token = "";

    public String sdkId = "";

    public String sdkLicense = "";

    public String license = "";

    /**
     * Stays null until setCallbackStatus stores a status other than timeout or error.
     */
    public String callbackStatus = null;

    public int logMode = UNSET;

    public int reportMode = UNSET;

    public int collectMode = COLLECT_MODE_ALL;

    public Map<String, String> extraParams = new HashMap<>();

    /**
     * Extra headers keyed by name; setCallbackStatus also adds an entry here.
     */
    public HashMap headers = new HashMap<>();

    /**
     * addObserver skips null, and the HashSet keeps only one of any equal observers.
     */
    public HashSet observers = new HashSet<>();

    /**
     * Returns the trimmed text for a String and an empty string for null or any other type; for
     * example, "  ab " gives "ab".
     */
    public static String toTrimmedString(Object e) {
        if (e != null && e instanceof String) {
            String tmp = ((String) e).trim();
            return tmp;
        } else {
            return "";
        }
    }

    public interface BuilderBase {
    }

    /**
     * Extends SdkConfig, so the builder is itself the config object; T is the subclass type each
     * setter casts this to.
     */
    public static abstract class Builder<T extends BuilderBase> extends SdkConfig implements BuilderBase {
        public Builder(String appId, String license, int collectMode) {
            this.appId = appId;

            this.license = license;
            this.collectMode = collectMode;
            // An appId of "0" counts as missing, just like null or empty.
            if (TextUtils.isEmpty(appId) || "0".equals(appId) || TextUtils.isEmpty(license)) {
                throw new IllegalArgumentException("appID or license must be set.");
            }

            if (collectMode != COLLECT_MODE_ALL && collectMode != COLLECT_MODE_DEFAULT && collectMode != COLLECT_MODE_EXTENDED) {
                throw new IllegalArgumentException("COLLECT_MODE is error ");
            }
        }

        /**
         * Unlike the app-id constructor, this one stores collectMode without a range check.
         */
        public Builder(String sdkId, String sdkLicense, String license, int collectMode) {
            this.sdkId = sdkId;
            this.sdkLicense = sdkLicense;
            this.license = license;
            this.collectMode = collectMode;

            if (TextUtils.isEmpty(sdkId) || "0".equals(sdkId) || TextUtils.isEmpty(sdkLicense) || TextUtils.isEmpty(license)) {
                throw new IllegalArgumentException("sdkID or license must be set.");
            }
        }
        
        public T setUserId(String userId) {
            this.userId = userId;
            return (T) this;
        }
        
        /**
         * Returns the raw Builder type, so a chain that continues after this call loses the
         * subclass type T.
         */
        public final Builder enableLogging() {
            this.logMode = ENABLED;
            return this;
        }
        
        public T putHeader(String key, String value) {
            this.headers.put(key, value);
            return (T) this;
        }
        
        public T addObserver(PglITokenObserver observer) {
            if (observer != null) {
                this.observers.add(observer);
            }
            return (T) this;
        }

        public T setChannel(String channel) {
            this.channel = channel;
            return (T) this;
        }

        public T setVersionName(String versionName) {
            this.versionName = versionName;
            return (T) this;
        }

        public T setLogMode(int logMode) {
            this.logMode = logMode;
            return (T) this;
        }

        public T setExtraParams(Map<String, String> params) {
            // A null map is replaced with an empty one, so extraParams is not null after this
            // call.
            this.extraParams = (params == null) ? new HashMap<>() : params;
            return (T) this;
        }

        public T setRegion(String userRegion) {
            this.region = userRegion;
            return (T) this;
        }

        public T setReportMode(int reportMode) {
            this.reportMode = reportMode;
            return (T) this;
        }

        public T setCallbackStatus(String callbackStatus) {
            // timeout and error add a header and leave callbackStatus null. An empty status
            // changes nothing. Any other value adds the same header and is stored.
            if (callbackStatus.equals("timeout") || callbackStatus.equals("error")) {
                this.headers.put("", "1");
                callbackStatus = null;
            } else if (callbackStatus.isEmpty()) {
                return (T) this;
            } else {
                this.headers.put("", "1");
            }
            this.callbackStatus = callbackStatus;
            return (T) this;
        }

        public T setToken(String token) {
            this.token = token;
            return (T) this;
        }
        
    }
}
