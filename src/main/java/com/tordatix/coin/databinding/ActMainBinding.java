/*
 * Gives typed access to a drawer layout and two frame containers in the act_main layout, plus a
 * bindable MainVM reference. Static factories inflate act_main or bind an existing view, filling
 * in DataBindingUtil.getDefaultComponent() when no component is given, and they cast the result to
 * this type. The view model is written through the abstract setVm, which the subclass implements,
 * and read back through getVm.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.MainVM;

/**
 * 首页主页面
 */
public abstract class ActMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout drawRightLayout;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout fgMainLayout;
    /**
     * Holds whatever was last passed to setVm and may be null; getVm returns this field.
     */
    @Bindable
    public MainVM mVm;

    /**
     * The constructor parameters are ordered by name, not by position in the tree; the subclass
     * supplies each one from its own array slot.
     */
    public ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout drawRightLayout, DrawerLayout drawerLayout, FrameLayout fgMainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawRightLayout = drawRightLayout;
        this.drawerLayout = drawerLayout;
        this.fgMainLayout = fgMainLayout;
    }

    @NonNull
    public static ActMainBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMainBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMainBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root to the window
        // or a hierarchy.
        return (ActMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_main, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActMainBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
    }

    public static ActMainBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMainBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated act_main layout for the cast to succeed.
        return (ActMainBinding)ViewDataBinding.bind(component, view, R.layout.act_main);
    }

    /**
     * Also reached through setVariable when the matching variable id is used.
     */
    public abstract void setVm(@Nullable MainVM vm);

    @Nullable
    public MainVM getVm() {
        return mVm;
    }
}
