/*
 * Holds a fixed set of download attributes behind the DownloadRecord interface, filled in once
 * through the nested Builder and then read back through getters. The private constructor copies
 * every Builder field, while the public no-argument constructor leaves all fields at their Java
 * defaults of null or false. Several interface methods return constants instead of stored state:
 * token, JSON config and JSON header are always null, the retry count is always 0, and the
 * category and priority setters discard their arguments.
 */
package com.ss.android.download.listener;

import org.json.JSONObject;

@Deprecated
public class DownloadInfoImpl implements DownloadRecord {

    private String packageName;

    private String name;

    private boolean wifiOnly;

    private String fileName;

    private String icon;

    private String path;

    private boolean enabled;

    private String url;

    private Object extra;

    private String description;

    private String version;

    private String tag;

    private String channel;

    private String referer;
    private boolean showNotification;

    private boolean autoInstall;
    private String category;

    public DownloadInfoImpl() {
    }

    /**
     * Copies each Builder field one to one; build() is the only caller, so the Builder is the one
     * route to a populated instance.
     */
    private DownloadInfoImpl(Builder builder) {
        name = builder.name;
        enabled = builder.enabled;
        url = builder.url;
        path = builder.path;
        fileName = builder.fileName;
        description = builder.description;
        icon = builder.icon;
        tag = builder.tag;
        channel = builder.channel;
        packageName = builder.packageName;
        referer = builder.referer;
        extra = builder.extra;
        wifiOnly = builder.wifiOnly;
        showNotification = builder.showNotification;
        autoInstall = builder.autoInstall;
        category = builder.category;
        version = builder.version;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    /**
     * Always null here, since no token is stored.
     */
    @Override
    public String getToken() {
        return null;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public boolean isWifiOnly() {
        return wifiOnly;
    }

    @Override
    public JSONObject getJsonConfig() {
        return null;
    }

    /**
     * Always 0, since no retry count is stored.
     */
    @Override
    public int getRetryCount() {
        return 0;
    }

    @Override
    public Object getExtra() {
        return extra;
    }

    @Override
    public JSONObject getJsonHeader() {
        return null;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    /**
     * Discards the value, so the category field keeps whatever the Builder held when build() ran.
     */
    @Override
    public void setCategory(String category) {

    }

    @Override
    public void setPriority(int priority) {

    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Holds the values the private constructor copies. Each build() call gives a new
     * DownloadInfoImpl holding the Builder's current references.
     */
    public static final class Builder {

        private String name;
        private boolean enabled;
        private boolean autoInstall;
        private String url;
        private boolean wifiOnly;
        private String path;
        private String fileName;
        private String description;
        private String icon;
        private String tag;
        private String channel;
        private String packageName;
        private String referer;
        private Object extra;
        private boolean showNotification;
        private String category;
        private String version;

        public Builder() {

        }

        public DownloadInfoImpl build() {
            return new DownloadInfoImpl(this);
        }
    }

}
