/*
 * Abstract binding type for the record-stop layout, whose only held view is a LinearLayoutCompat.
 * The static factories inflate R.layout.view_access_record_stop through
 * ViewDataBinding.inflateInternal, or wrap an existing root with ViewDataBinding.bind. Overloads
 * lacking a component pass DataBindingUtil.getDefaultComponent(). The constructor just stores the
 * container the subclass supplies.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class ViewAccessRecordStopBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat rootContainer;

    /**
     * The subclass passes the container it mapped from the layout, together with the number of
     * observable fields the base class must track.
     */
    public ViewAccessRecordStopBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayoutCompat rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
    }

    @NonNull
    public static ViewAccessRecordStopBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses a null parent and attachToRoot false, so the returned root is not attached to
        // anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAccessRecordStopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout parameters for the inflated view. With attachToRoot true, the view
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAccessRecordStopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding is the concrete class the data binding mapper pairs with this
        // layout id.
        return ViewDataBinding.<ViewAccessRecordStopBinding>inflateInternal(inflater, R.layout.view_access_record_stop, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewAccessRecordStopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewAccessRecordStopBinding>inflateInternal(inflater, R.layout.view_access_record_stop, null, false, component);
    }

    public static ViewAccessRecordStopBinding bind(@NonNull View view) {
        // view should be the root of an inflated view_access_record_stop layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAccessRecordStopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper producing a ViewAccessRecordStopBinding for this layout
        // id.
        return (ViewAccessRecordStopBinding)bind(component, view, R.layout.view_access_record_stop);
    }
}
