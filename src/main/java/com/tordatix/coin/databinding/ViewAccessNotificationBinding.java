/*
 * Abstract binding type for the notification layout. It holds final references to five of its
 * views: two frames, the root ConstraintLayout and two text views. The static factories either
 * inflate R.layout.view_access_notification through ViewDataBinding.inflateInternal or wrap an
 * existing root view through ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor stores whatever views the generated
 * subclass passes in.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class ViewAccessNotificationBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flDel;

    @NonNull
    public final FrameLayout flCancel;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView saveText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The subclass supplies the views already pulled from the layout. _localFieldCount is the
     * number of observable fields the base class must reserve listeners for.
     */
    public ViewAccessNotificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout flDel, FrameLayout flCancel,
        ConstraintLayout rootLayout, AppCompatTextView saveText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flDel = flDel;
        this.flCancel = flCancel;
        this.rootLayout = rootLayout;
        this.saveText = saveText;
        this.titleText = titleText;
    }

    @NonNull
    public static ViewAccessNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and attachToRoot false, so attaching the returned root is
        // left to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAccessNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the inflated view. With attachToRoot true, the view
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAccessNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The concrete class returned is the one the data binding mapper pairs with this layout
        // id.
        return ViewDataBinding.<ViewAccessNotificationBinding>inflateInternal(inflater, R.layout.view_access_notification, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewAccessNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewAccessNotificationBinding>inflateInternal(inflater, R.layout.view_access_notification, null, false, component);
    }

    public static ViewAccessNotificationBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated view_access_notification layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAccessNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id mapping to a ViewAccessNotificationBinding subclass.
        return (ViewAccessNotificationBinding)bind(component, view, R.layout.view_access_notification);
    }
}
