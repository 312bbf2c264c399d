/*
 * Declares the binding for the first banner item layout, which has no variables and only exposes
 * its image view. The inflate and bind overloads all resolve to item_banner_first through
 * ViewDataBinding, falling back to the default binding component, and the three-argument inflate
 * lets a caller choose whether the root is attached to a parent.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class ItemBannerFirstBinding extends ViewDataBinding {

    /**
     * Set once from the subclass's bindings array and non-null after construction.
     */
    @NonNull
    public final ImageView imageView;

    public ItemBannerFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ItemBannerFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBannerFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBannerFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBannerFirstBinding>inflateInternal(inflater, R.layout.item_banner_first, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemBannerFirstBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemBannerFirstBinding>inflateInternal(inflater, R.layout.item_banner_first, null, false, component);
    }

    public static ItemBannerFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBannerFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_banner_first for the cast to hold.
        return (ItemBannerFirstBinding) ViewDataBinding.bind(component, view, R.layout.item_banner_first);
    }
}
