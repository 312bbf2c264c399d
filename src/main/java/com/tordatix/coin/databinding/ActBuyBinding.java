package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

/**
 * Base binding for R.layout.act_buy, driven by priceVM and vipVM.
 */
public abstract class ActBuyBinding extends ViewDataBinding {

    /**
     * The view fields are set once in the constructor and never change.
     */
    @NonNull
    public final com.tordatix.ui.view.ActionBar actionBar;

    @NonNull
    public final com.to.aboomy.pager2banner.Banner banner;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView priceRecycler;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tipContent;

    /**
     * This is set through setPriceVM, which a subclass implements.
     */
    @Bindable
    protected com.tordatix.base.view.vip.PriceVM priceVM;

    @Bindable
    protected com.tordatix.base.view.vip.VipVM vipVM;

    public ActBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tordatix.ui.view.ActionBar actionBar
        , com.to.aboomy.pager2banner.Banner banner
        , androidx.recyclerview.widget.RecyclerView priceRecycler
        , androidx.appcompat.widget.AppCompatTextView tipContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.banner = banner;
        this.priceRecycler = priceRecycler;
        this.tipContent = tipContent;
    }

    /**
     * This is abstract, so the subclass stores the value and updates the bound views.
     */
    public abstract void setPriceVM(@Nullable com.tordatix.base.view.vip.PriceVM priceVM);

    @Nullable
    public com.tordatix.base.view.vip.PriceVM getPriceVM() {
        return priceVM;
    }

    public abstract void setVipVM(@Nullable com.tordatix.base.view.vip.VipVM vipVM);

    @Nullable
    public com.tordatix.base.view.vip.VipVM getVipVM() {
        return vipVM;
    }

    @NonNull
    public static ActBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This passes the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The deprecated forms take an explicit component, while the others pass the default.
        return ViewDataBinding.<ActBuyBinding>inflateInternal(inflater, R.layout.act_buy, root, attachToRoot, component);
    }

    @NonNull
    public static ActBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActBuyBinding>inflateInternal(inflater, R.layout.act_buy, null, false, component);
    }

    /**
     * The view must be the root of an inflated act_buy layout.
     */
    public static ActBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActBuyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActBuyBinding) bind(component, view, R.layout.act_buy);
    }
}
