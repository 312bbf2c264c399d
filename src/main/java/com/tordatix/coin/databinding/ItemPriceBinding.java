/*
 * Abstract binding for the item_price layout. It holds four text views and a bindable PriceDTO
 * variable, and its static factories either inflate item_price or attach to an existing view.
 * Plain overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * WithComponent versions, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_price and cast the result. Price changes go through the abstract setPrice, so the
 * subclass decides whether a new DTO schedules a rebind; getPrice returns the stored field.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.base.view.dto.PriceDTO;
import com.tordatix.coin.R;

public abstract class ItemPriceBinding extends ViewDataBinding {

    /**
     * The DTO shown by this row, null until setPrice runs. The subclass reads it when binding
     * views.
     */
    @Bindable
    public PriceDTO mPrice;

    @NonNull
    public final AppCompatTextView tvAngleInfo;
    @NonNull
    public final AppCompatTextView tvOld;
    @NonNull
    public final AppCompatTextView tvPreview;
    @NonNull
    public final AppCompatTextView tvPrice;

    /**
     * Views come in the order tvAngleInfo, tvOld, tvPreview, tvPrice, and a subclass must cast its
     * slots to match this order.
     */
    public ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatTextView tvAngleInfo,
                               AppCompatTextView tvOld,
                               AppCompatTextView tvPreview,
                               AppCompatTextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAngleInfo = tvAngleInfo;
        this.tvOld = tvOld;
        this.tvPreview = tvPreview;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ItemPriceBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPriceBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // A null parent and attachToRoot false return a root that is not attached to any parent.
        return (ItemPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_price, null, false,
                component);
    }

    @NonNull
    public static ItemPriceBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Passing a non-null root with attachToRoot true adds the inflated tree to it.
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPriceBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object component) {
        return (ItemPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_price, root, attachToRoot,
                component);
    }

    public static ItemPriceBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPriceBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view, which should be the root of an item_price layout.
        return (ItemPriceBinding) ViewDataBinding.bind(component, view, R.layout.item_price);
    }

    @Nullable
    public PriceDTO getPrice() {
        return this.mPrice;
    }

    /**
     * Abstract so the subclass decides how a new price marks views dirty.
     */
    public abstract void setPrice(@Nullable PriceDTO price);
}
