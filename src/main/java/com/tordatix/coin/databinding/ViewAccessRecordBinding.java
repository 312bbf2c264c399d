/*
 * Abstract binding type for the record layout. It holds a single reference, the root FrameLayout.
 * Its static factories inflate R.layout.view_access_record through
 * ViewDataBinding.inflateInternal, or wrap an existing root through ViewDataBinding.bind, and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class ViewAccessRecordBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootFrame;

    /**
     * The generated subclass passes the root FrameLayout it mapped from the layout.
     */
    public ViewAccessRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout rootFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
    }

    @NonNull
    public static ViewAccessRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with a null parent and attachToRoot false, so the caller attaches the
        // returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAccessRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated FrameLayout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAccessRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The concrete subclass returned is chosen by the data binding mapper for this layout id.
        return ViewDataBinding.<ViewAccessRecordBinding>inflateInternal(inflater, R.layout.view_access_record, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewAccessRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewAccessRecordBinding>inflateInternal(inflater, R.layout.view_access_record, null, false, component);
    }

    public static ViewAccessRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAccessRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // This expects view to be the root of an inflated view_access_record layout, and the cast
        // assumes the mapper creates a ViewAccessRecordBinding for it.
        return (ViewAccessRecordBinding)bind(component, view, R.layout.view_access_record);
    }
}
