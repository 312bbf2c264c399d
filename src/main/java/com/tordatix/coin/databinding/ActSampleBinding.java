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
 * Base binding for R.layout.act_sample, driven by viewModel.
 */
public abstract class ActSampleBinding extends ViewDataBinding {

    @NonNull
    public final com.tordatix.ui.view.ActionBar actionBar;

    @NonNull
    public final com.to.aboomy.pager2banner.Banner banner;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnHao;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnNi;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat clickTestLl;

    @NonNull
    public final android.widget.FrameLayout fl;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llBanner;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llWhileClick;

    @NonNull
    public final android.widget.ScrollView logScroll;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView logText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView longClickView;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat longTestLl;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView scoreText;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat settingClick;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat settingLongClick;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat settingMove;

    @NonNull
    public final android.widget.FrameLayout tvInfoLl;

    /**
     * This is set only through setViewModel, which the subclass implements to also mark the
     * binding dirty and request a rebind.
     */
    @Bindable
    protected com.tordatix.coin.vm.SampleVM viewModel;

    /**
     * The views arrive in the order of bindings slots 1 to 17 from the subclass. _localFieldCount
     * is the number of LiveData slots the subclass observes.
     */
    public ActSampleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tordatix.ui.view.ActionBar actionBar
        , com.to.aboomy.pager2banner.Banner banner
        , androidx.appcompat.widget.AppCompatTextView btnHao
        , androidx.appcompat.widget.AppCompatTextView btnNi
        , androidx.appcompat.widget.LinearLayoutCompat clickTestLl
        , android.widget.FrameLayout fl
        , androidx.appcompat.widget.LinearLayoutCompat llBanner
        , androidx.appcompat.widget.LinearLayoutCompat llWhileClick
        , android.widget.ScrollView logScroll
        , androidx.appcompat.widget.AppCompatTextView logText
        , androidx.appcompat.widget.AppCompatTextView longClickView
        , androidx.appcompat.widget.LinearLayoutCompat longTestLl
        , androidx.appcompat.widget.AppCompatTextView scoreText
        , androidx.appcompat.widget.LinearLayoutCompat settingClick
        , androidx.appcompat.widget.LinearLayoutCompat settingLongClick
        , androidx.appcompat.widget.LinearLayoutCompat settingMove
        , android.widget.FrameLayout tvInfoLl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.banner = banner;
        this.btnHao = btnHao;
        this.btnNi = btnNi;
        this.clickTestLl = clickTestLl;
        this.fl = fl;
        this.llBanner = llBanner;
        this.llWhileClick = llWhileClick;
        this.logScroll = logScroll;
        this.logText = logText;
        this.longClickView = longClickView;
        this.longTestLl = longTestLl;
        this.scoreText = scoreText;
        this.settingClick = settingClick;
        this.settingLongClick = settingLongClick;
        this.settingMove = settingMove;
        this.tvInfoLl = tvInfoLl;
    }

    /**
     * Implementations store the view model and schedule a rebind, and null is allowed.
     */
    public abstract void setViewModel(@Nullable com.tordatix.coin.vm.SampleVM viewModel);

    @Nullable
    public com.tordatix.coin.vm.SampleVM getViewModel() {
        return viewModel;
    }

    /**
     * This inflates R.layout.act_sample with the default DataBindingComponent. root and
     * attachToRoot have the same meaning as in LayoutInflater.inflate.
     */
    @NonNull
    public static ActSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActSampleBinding>inflateInternal(inflater, R.layout.act_sample, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated root is not attached and its layout params from the layout are
     * not applied by a parent.
     */
    @NonNull
    public static ActSampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActSampleBinding>inflateInternal(inflater, R.layout.act_sample, null, false, component);
    }

    /**
     * This binds an already inflated act_sample view with the default component.
     */
    public static ActSampleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSampleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActSampleBinding) bind(component, view, R.layout.act_sample);
    }
}
