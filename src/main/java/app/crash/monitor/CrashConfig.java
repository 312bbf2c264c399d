/*
 * Mutable holder of crash-reporting settings: an enable switch, crash and session upload
 * endpoints, a size limit, a sample rate, debug and session switches, and a reporter shared across
 * instances. Getters cover only some of these settings.
 */
package app.crash.monitor;

import app.api.Marker;

public class CrashConfig {
    public boolean enabled = true;
    public String crashUrl = "https://apmplus.volces.com/apm/collect/crash";
    public String sessionUrl = "https://apmplus.volces.com/monitor/collect/c/session";
    public int maxSize = 512;
    public int sampleRate = 1;
    public boolean debugEnabled = false;
    public boolean sessionEnabled = false;
    /**
     * This field is static, so every CrashConfig instance shares one reporter, and it stays null
     * until something assigns it.
     */
    public static Marker reporter;

    public String getCrashUrl() {
        return crashUrl;
    }

    public boolean isSessionEnabled() {
        return sessionEnabled;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public String getSessionUrl() {
        return sessionUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getMaxSize() {
        return maxSize;
    }
}
