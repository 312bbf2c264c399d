/*
 * Typed holder for the item_banner_test layout. It exposes that layout's single ImageView and has
 * static factories that either inflate the layout or attach to a view that is already inflated.
 * Each overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to
 * its deprecated WithComponent twin. That twin calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_banner_test and casts the result to this type. The class
 * holds only view references; a subclass does the binding work.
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

public abstract class ItemBannerTestBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    /**
     * The caller must pass an image reference that is already resolved from the view tree, and
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ItemBannerTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemBannerTestBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBannerTestBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, so no parent layout
        // params are applied to it.
        return (ItemBannerTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_test, null,
            false,
            component);
    }

    @NonNull
    public static ItemBannerTestBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passing a non-null root with attachToRoot true adds the inflated tree to root, as
        // LayoutInflater does.
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBannerTestBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ItemBannerTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_test, root,
            attachToRoot, component);
    }

    public static ItemBannerTestBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBannerTestBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing tree instead of inflating a new one, so view should be the root
        // of an item_banner_test layout.
        return (ItemBannerTestBinding) ViewDataBinding.bind(component, view, R.layout.item_banner_test);
    }
}
