/*
 * Abstract binding for the item_sign_need_sign layout, holding the container, day and star-count
 * views and a bindable SignData, while the concrete subclass supplies setSignData and the bind
 * logic. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * bind looks up a view already inflated from it. The overloads without a component argument fill
 * in DataBindingUtil's default component.
 */
package com.rainy.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.R;
import com.rainy.check.in.view.vm.SignData;

public abstract class ItemSignNeedSignBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvStarSize;
    @Bindable
    public SignData mSignData;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the views come from
     * the slots the subclass picks out of its bindings array.
     */
    public ItemSignNeedSignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout
        , TextView tvDay
        , TextView tvStarSize
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.tvDay = tvDay;
        this.tvStarSize = tvStarSize;
    }
    /**
     * The subclass decides whether setting the data marks anything dirty or requests a rebind.
     */
    public abstract void setSignData(@Nullable SignData SignData);
    @Nullable
    public SignData getSignData() {
        return mSignData;
    }
    @NonNull
    public static ItemSignNeedSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSignNeedSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSignNeedSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSignNeedSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSignNeedSignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sign_need_sign, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSignNeedSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is inflated detached, so the caller must add it to a hierarchy.
        return (ItemSignNeedSignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sign_need_sign, null, false, component);
    }
    @Deprecated
    public static ItemSignNeedSignBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_sign_need_sign.
        return (ItemSignNeedSignBinding)bind(component, view, R.layout.item_sign_need_sign);
    }
}
