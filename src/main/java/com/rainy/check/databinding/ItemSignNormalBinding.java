/*
 * Abstract binding for item_sign_normal, exposing its day, star-day and star-count text views and
 * a bindable SignData that the subclass sets. Each inflate and bind overload resolves to this
 * layout id, and the short forms fill in DataBindingUtil's default component.
 */
package com.rainy.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.R;
import com.rainy.check.in.view.vm.SignData;

public abstract class ItemSignNormalBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvStarDay;
    @NonNull
    public final TextView tvStarSize;
    @Bindable
    public SignData mSignData;
    /**
     * The three text views arrive in this order from the subclass, which takes them from bindings
     * slots 4, 3 and 2.
     */
    public ItemSignNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDay
        , TextView tvStarDay
        , TextView tvStarSize
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDay = tvDay;
        this.tvStarDay = tvStarDay;
        this.tvStarSize = tvStarSize;
    }
    public abstract void setSignData(@Nullable SignData SignData);
    @Nullable
    public SignData getSignData() {
        return mSignData;
    }
    @NonNull
    public static ItemSignNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSignNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSignNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSignNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; when it is false, root only
        // supplies layout parameters.
        return (ItemSignNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sign_normal, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSignNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSignNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sign_normal, null, false, component);
    }
    @Deprecated
    public static ItemSignNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_sign_normal.
        return (ItemSignNormalBinding)bind(component, view, R.layout.item_sign_normal);
    }
}
