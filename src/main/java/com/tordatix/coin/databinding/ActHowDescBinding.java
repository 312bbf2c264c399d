/*
 * Gives typed access to the action bar and the description text view of the act_how_desc layout,
 * with static factories that inflate it or bind an existing view. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent(). The component variants call
 * ViewDataBinding.inflateInternal or bind with R.layout.act_how_desc and cast the result to this
 * type.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.ui.view.ActionBar;

public abstract class ActHowDescBinding extends ViewDataBinding {
    @NonNull
    public final ActionBar actionBar;
    @NonNull
    public final AppCompatTextView descText;

    /**
     * Receives the views the subclass located. They are stored in final fields, so they cannot be
     * swapped later.
     */
    public ActHowDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBar actionBar, AppCompatTextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.descText = descText;
    }

    @NonNull
    public static ActHowDescBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActHowDescBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActHowDescBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attach set to false, the returned root has no parent until the
        // caller adds it.
        return (ActHowDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_how_desc, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActHowDescBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated root is attached to root only when attachToRoot is true.
        return (ActHowDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_how_desc, root, attachToRoot, component);
    }

    public static ActHowDescBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActHowDescBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an inflated act_how_desc layout, or the cast
        // fails.
        return (ActHowDescBinding)ViewDataBinding.bind(component, view, R.layout.act_how_desc);
    }
}
