/*
 * View model holding an app name, logo and version as LiveData, which views can observe and
 * callers can set through the getters.
 */
package com.tordatix.login.vm;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import com.tordatix.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public final class LogInWechatVM extends BaseViewModel {
    @NotNull
    private final MutableLiveData<String> appName = new MutableLiveData();
    @NotNull
    private final MutableLiveData<Drawable> appLogo = new MutableLiveData();
    @NotNull
    private final MutableLiveData<String> appVersion = new MutableLiveData();

    @NotNull
    public final MutableLiveData<String> getAppName() {
        return this.appName;
    }

    @NotNull
    public final MutableLiveData<Drawable> getAppLogo() {
        return this.appLogo;
    }

    @NotNull
    public final MutableLiveData<String> getAppVersion() {
        return this.appVersion;
    }

    /**
     * Name and version start as empty strings so observers get a non-null value, but the logo has
     * no value until something sets it.
     */
    public LogInWechatVM() {
        this.appName.setValue("");
        this.appVersion.setValue("");
    }
}
