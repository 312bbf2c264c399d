/*
 * Base binding for the act_third_party_info layout, exposing its ActionBar view as a final field
 * that subclasses fill through the constructor. The inflate overloads without a component forward
 * to the deprecated ones with DataBindingUtil's default component, and all of them end in
 * inflateInternal with this layout id. bind does the same for a view that is already inflated and
 * casts the result to this type.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActThirdPartyInfoBinding extends ViewDataBinding {

    public ActThirdPartyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tordatix.ui.view.ActionBar actionBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
    }


    @NonNull public final com.tordatix.ui.view.ActionBar actionBar;


    @NonNull
    public static ActThirdPartyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActThirdPartyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached, so the caller must
        // add the root view to a parent itself.
        return inflateInternal(inflater, com.rainy.base.R.layout.act_third_party_info, null, false, component);
    }
    @NonNull
    public static ActThirdPartyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActThirdPartyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        return inflateInternal(inflater, com.rainy.base.R.layout.act_third_party_info, root, attachToRoot, component);
    }

    /**
     * Finds or creates the binding for a view already inflated from this layout, using the default
     * component.
     */
    public static ActThirdPartyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActThirdPartyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActThirdPartyInfoBinding) bind(component, view, com.rainy.base.R.layout.act_third_party_info);
    }
}
