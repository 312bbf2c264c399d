/*
 * Builds a pblu configuration through ConfigBuilder, whose chainable setters each forward one
 * value to an inherited pblu.pgla method, then wraps the result of OooO0O0 in a PglConfig.
 * PglManager.initSession reads the configuration back through getConfig and hands it to n0.
 */
package app.pgl;

import java.util.Map;

import ms.bz.bd.c.Pgl.pblu;

/**
 * <p>
 * 包装 pblu 配置，由 {@link ConfigBuilder} 构建
 */
public final class PglConfig extends pblu {

    /**
     * Set once in the constructor and returned unchanged by getConfig.
     */
    public final pblu wrapped;

    public static class ConfigBuilder extends pblu.pgla<ConfigBuilder> {

        /**
         * Constructors without a flags argument pass the fixed value 99999 in its place.
         */
        public ConfigBuilder(String appId, String channel) {
            super(appId, channel, 99999);
        }

        public ConfigBuilder(String appId, String channel, int flags) {
            super(appId, channel, flags);
        }

        public ConfigBuilder(String appId, String channel, String extra) {
            super(appId, channel, extra, 99999);
        }

        public ConfigBuilder(String appId, String channel, String extra, int flags) {
            super(appId, channel, extra, flags);
        }

        /**
         * Each setter returns this, so calls can be chained before build.
         */
        public ConfigBuilder setHost(String host) {
            OooO0o(host);
            return this;
        }

        public ConfigBuilder setName(String name) {
            OooO(name);
            return this;
        }

        public ConfigBuilder setTag(String tag) {
            OooOO0o(tag);
            return this;
        }

        public ConfigBuilder setPath(String path) {
            OooOO0(path);
            return this;
        }

        public ConfigBuilder setTimeout(int timeout) {
            OooO0oO(timeout);
            return this;
        }

        public ConfigBuilder addPair(String key, String value) {
            OooO0OO(key, value);
            return this;
        }

        public ConfigBuilder setParams(Map<String, String> params) {
            OooO0oo(params);
            return this;
        }

        public PglConfig build() {
            // The builder's result is stored as it is in the new PglConfig's wrapped field and is
            // not copied here.
            final pblu.pgla config = OooO0O0();
            return new PglConfig(config);
        }
    }

    public PglConfig(pblu.pgla config) {
        wrapped = config;
    }

    public final pblu getConfig() {
        return wrapped;
    }
}
