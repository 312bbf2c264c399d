/*
 * Abstract binding for the item_main layout. It holds its notify image, three text views and a
 * bindable AccessItemDB variable. Static factories inflate item_main or attach to an existing
 * view, and each plain overload supplies DataBindingUtil.getDefaultComponent() before forwarding
 * to its deprecated WithComponent counterpart. That counterpart calls
 * ViewDataBinding.inflateInternal or bind with R.layout.item_main and casts the result. Writes to
 * the item go through the abstract setAccessItem, so the subclass decides whether a new item marks
 * views dirty, while getAccessItem simply returns the stored field.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.db.AccessItemDB;

public abstract class ItemMainBinding extends ViewDataBinding {

    /**
     * The current row item, null until it is set. It is written by the subclass's setAccessItem
     * and read back by getAccessItem.
     */
    @Bindable
    public AccessItemDB mAccessItem;
    @NonNull
    public final AppCompatImageView imgNotify;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final AppCompatTextView textLabel;

    /**
     * Views arrive in the order imgNotify, tvName, tvTime, textLabel. A subclass must pass its
     * mapped views in exactly this order, or the casts assign views to the wrong fields.
     */
    public ItemMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatImageView imgNotify,
                              AppCompatTextView tvName,
                              AppCompatTextView tvTime,
                              AppCompatTextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNotify = imgNotify;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.textLabel = textLabel;
    }

    @NonNull
    public static ItemMainBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // A null parent and attachToRoot false give a root that is not attached to any parent.
        return (ItemMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main, null, false,
                component);
    }

    @NonNull
    public static ItemMainBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root. With
        // attachToRoot false, root only supplies layout params.
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        return (ItemMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main, root, attachToRoot,
                component);
    }

    public static ItemMainBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view, which should be the root of an item_main layout.
        return (ItemMainBinding) ViewDataBinding.bind(component, view, R.layout.item_main);
    }

    @Nullable
    public AccessItemDB getAccessItem() {
        return this.mAccessItem;
    }

    /**
     * Left abstract so the subclass controls what a new item triggers.
     */
    public abstract void setAccessItem(@Nullable AccessItemDB item);
}
