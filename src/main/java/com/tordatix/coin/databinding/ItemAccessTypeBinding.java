/*
 * Declares the typed view holder for one access-type row: it exposes the root container as parent
 * and a bindable AccessItemDTO, and leaves setItem and the view updates to a subclass. Every
 * inflate and bind overload funnels into ViewDataBinding with the item_access_type layout, using
 * the default binding component when none is given.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.dto.AccessItemDTO;

public abstract class ItemAccessTypeBinding extends ViewDataBinding {

    /**
     * Marked bindable so setItem can announce changes by its property id; the subclass writes it,
     * and getItem returns it as stored, null until set.
     */
    @Bindable
    protected AccessItemDTO item;
    @NonNull
    public final LinearLayoutCompat parent;

    public ItemAccessTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat parent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parent = parent;
    }

    @Nullable
    public AccessItemDTO getItem() {
        return item;
    }

    public abstract void setItem(@Nullable AccessItemDTO item);

    @NonNull
    public static ItemAccessTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccessTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAccessTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAccessTypeBinding>inflateInternal(inflater, R.layout.item_access_type, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAccessTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemAccessTypeBinding>inflateInternal(inflater, R.layout.item_access_type, null, false, component);
    }

    public static ItemAccessTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAccessTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_access_type layout for the cast to hold.
        return (ItemAccessTypeBinding) ViewDataBinding.bind(component, view, R.layout.item_access_type);
    }
}
