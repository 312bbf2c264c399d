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
 * Base binding for R.layout.act_login_wechat, driven by commonUserVM and logInWechatVM.
 */
public abstract class ActLoginWechatBinding extends ViewDataBinding {

    /**
     * Every view field is assigned once in the constructor, from the inflated act_login_wechat,
     * and never reassigned.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgImgNight;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSelect;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llPhoneLogin;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llWechatLogin;

    @NonNull
    public final android.widget.FrameLayout parent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgree;

    /**
     * A plain TextView, unlike the AppCompat views around it; the view in the layout must be of a
     * matching type or the cast in the subclass fails.
     */
    @NonNull
    public final android.widget.TextView tvAppName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPhoneLogin;

    /**
     * Kept here so the getters work; the subclass setter writes it and marks the binding dirty.
     */
    @Bindable
    protected com.tordatix.base.view.vm.CommonUserVM commonUserVM;

    @Bindable
    protected com.tordatix.login.vm.LogInWechatVM logInWechatVM;

    /**
     * _localFieldCount is how many observable fields the binding watches.
     */
    public ActLoginWechatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgImgNight
        , androidx.appcompat.widget.AppCompatImageView imgSelect
        , androidx.appcompat.widget.LinearLayoutCompat llPhoneLogin
        , androidx.appcompat.widget.LinearLayoutCompat llWechatLogin
        , android.widget.FrameLayout parent
        , androidx.appcompat.widget.AppCompatTextView tvAgree
        , android.widget.TextView tvAppName
        , androidx.appcompat.widget.AppCompatTextView tvCancel
        , androidx.appcompat.widget.AppCompatTextView tvPhoneLogin
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgImgNight = imgImgNight;
        this.imgSelect = imgSelect;
        this.llPhoneLogin = llPhoneLogin;
        this.llWechatLogin = llWechatLogin;
        this.parent = parent;
        this.tvAgree = tvAgree;
        this.tvAppName = tvAppName;
        this.tvCancel = tvCancel;
        this.tvPhoneLogin = tvPhoneLogin;
    }

    /**
     * The subclass stores the value and requests a rebind; null is accepted.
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
     * params.
     */
    @NonNull
    public static ActLoginWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActLoginWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActLoginWechatBinding>inflateInternal(inflater, R.layout.act_login_wechat, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    @NonNull
    public static ActLoginWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActLoginWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActLoginWechatBinding>inflateInternal(inflater, R.layout.act_login_wechat, null, false, component);
    }

    /**
     * The view has to be the root of an inflated act_login_wechat; the registered mapper resolves
     * it by layout id.
     */
    public static ActLoginWechatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLoginWechatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the mapper returns this layout's binding for act_login_wechat.
        return (ActLoginWechatBinding) bind(component, view, R.layout.act_login_wechat);
    }
}
