package com.rainy.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.login.R;

/**
 * Base binding for R.layout.act_login_phone, driven by commonUserVM and logInWechatVM.
 */
public abstract class ActLoginPhoneBinding extends ViewDataBinding {

    /**
     * Every view field is assigned once in the constructor, from the inflated act_login_phone, and
     * never reassigned.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnGetCode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnPhoneLogin;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etPhone;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etVerificationCode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgImgNight;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSelect;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llQq;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llWechat;

    @NonNull
    public final android.widget.FrameLayout parent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgreeInfo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAppName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;

    /**
     * Kept here so the getters work; the subclass setter writes it and marks the binding dirty.
     */
    @Bindable
    protected com.tordatix.base.view.vm.CommonUserVM commonUserVM;

    @Bindable
    protected com.tordatix.login.vm.LogInWechatVM logInWechatVM;

    /**
     * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
     */
    public ActLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnGetCode
        , androidx.appcompat.widget.AppCompatTextView btnPhoneLogin
        , androidx.appcompat.widget.AppCompatEditText etPhone
        , androidx.appcompat.widget.AppCompatEditText etVerificationCode
        , androidx.appcompat.widget.AppCompatImageView imgImgNight
        , androidx.appcompat.widget.AppCompatImageView imgSelect
        , androidx.appcompat.widget.LinearLayoutCompat llQq
        , androidx.appcompat.widget.LinearLayoutCompat llWechat
        , android.widget.FrameLayout parent
        , androidx.appcompat.widget.AppCompatTextView tvAgreeInfo
        , androidx.appcompat.widget.AppCompatTextView tvAppName
        , androidx.appcompat.widget.AppCompatTextView tvCancel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.btnPhoneLogin = btnPhoneLogin;
        this.etPhone = etPhone;
        this.etVerificationCode = etVerificationCode;
        this.imgImgNight = imgImgNight;
        this.imgSelect = imgSelect;
        this.llQq = llQq;
        this.llWechat = llWechat;
        this.parent = parent;
        this.tvAgreeInfo = tvAgreeInfo;
        this.tvAppName = tvAppName;
        this.tvCancel = tvCancel;
    }

    /**
     * The subclass stores the value, sets its dirty bit and requests a rebind; null is accepted.
     */
    public abstract void setCommonUserVM(@Nullable com.tordatix.base.view.vm.CommonUserVM commonUserVM);

    @Nullable
    public com.tordatix.base.view.vm.CommonUserVM getCommonUserVM() {
        return commonUserVM;
    }

    public abstract void setLogInWechatVM(@Nullable com.tordatix.login.vm.LogInWechatVM logInWechatVM);

    @Nullable
    public com.tordatix.login.vm.LogInWechatVM getLogInWechatVM() {
        return logInWechatVM;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
     * params and the view is not added to it.
     */
    @NonNull
    public static ActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActLoginPhoneBinding>inflateInternal(inflater, R.layout.act_login_phone, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    @NonNull
    public static ActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActLoginPhoneBinding>inflateInternal(inflater, R.layout.act_login_phone, null, false, component);
    }

    /**
     * The view has to be the root of an inflated act_login_phone; the registered mapper resolves
     * it by layout id.
     */
    public static ActLoginPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the mapper returns this layout's binding for act_login_phone.
        return (ActLoginPhoneBinding) bind(component, view, R.layout.act_login_phone);
    }
}
