/*
 * Base binding for the act_vpn layout, holding a logo image, a LinearLayout and two text views,
 * plus a bindable AboutVM field named vm. Concrete subclasses implement setVm to store the model
 * and schedule a rebind. getVm simply returns the stored field, which stays null until setVm runs.
 * The static inflate and bind methods resolve to inflateInternal or the library bind call with the
 * act_vpn layout id, using the default component unless one is supplied.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActVpnBinding extends ViewDataBinding {

    /**
     * The views are stored without checks; the subclass passes them cast from its mapped bindings
     * array and then clears their tags.
     */
    public ActVpnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appLogo
        , android.widget.LinearLayout linearLayout
        , androidx.appcompat.widget.AppCompatTextView appNameText
        , androidx.appcompat.widget.AppCompatTextView radiusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogo = appLogo;
        this.linearLayout = linearLayout;
        this.appNameText = appNameText;
        this.radiusText = radiusText;
    }


    @NonNull public final androidx.appcompat.widget.AppCompatImageView appLogo;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView appNameText;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView radiusText;
    @NonNull public final android.widget.LinearLayout linearLayout;
    @Bindable
    protected com.tordatix.base.view.vm.AboutVM vm;

    /**
     * Implementations must both store the model and mark it dirty, because assigning the vm field
     * alone triggers no rebind.
     */
    public abstract void setVm(@Nullable com.tordatix.base.view.vm.AboutVM vm);
    @Nullable
    public com.tordatix.base.view.vm.AboutVM getVm() {
        return vm;
    }


    @NonNull
    public static ActVpnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActVpnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, com.rainy.base.R.layout.act_vpn, null, false, component);
    }
    @NonNull
    public static ActVpnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActVpnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        return inflateInternal(inflater, com.rainy.base.R.layout.act_vpn, root, attachToRoot, component);
    }

    public static ActVpnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActVpnBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActVpnBinding) bind(component, view, com.rainy.base.R.layout.act_vpn);
    }
}
