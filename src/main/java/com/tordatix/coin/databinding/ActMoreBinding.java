/*
 * Gives typed access to the action bar and content text view of the act_more layout, plus a
 * bindable MoreVM reference. Static factories inflate act_more or bind an already inflated view,
 * and overloads without a component use DataBindingUtil.getDefaultComponent(). The result is cast
 * to this type. Subclasses store the view model through the abstract setVm; getVm returns the
 * stored value.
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

import com.tordatix.coin.R;
import com.tordatix.coin.vm.MoreVM;
import com.tordatix.ui.view.ActionBar;

/**
 * 更多页面
 */
public abstract class ActMoreBinding extends ViewDataBinding {
    @NonNull
    public final ActionBar actionBar;
    @NonNull
    public final AppCompatTextView contentText;
    /**
     * Last value given to setVm; it may be null.
     */
    @Bindable
    public MoreVM mVm;

    /**
     * Takes the action bar and content text found by the subclass and keeps them in final fields.
     */
    public ActMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBar actionBar, AppCompatTextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.contentText = contentText;
    }

    @NonNull
    public static ActMoreBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMoreBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMoreBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attach set to false, the caller must place the returned root in a
        // hierarchy.
        return (ActMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_more, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActMoreBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root group receives the inflated view only when attachToRoot is true.
        return (ActMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_more, root, attachToRoot, component);
    }

    public static ActMoreBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMoreBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated act_more layout, or the cast fails.
        return (ActMoreBinding)ViewDataBinding.bind(component, view, R.layout.act_more);
    }

    /**
     * The subclass decides whether storing a new value schedules a rebind.
     */
    public abstract void setVm(@Nullable MoreVM vm);

    @Nullable
    public MoreVM getVm() {
        return mVm;
    }
}
