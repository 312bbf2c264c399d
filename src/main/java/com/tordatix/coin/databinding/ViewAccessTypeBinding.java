/*
 * Declares the typed handle for R.layout.view_access_type: the constraint layout and recycler view
 * that the concrete binding finds, plus the bindable RyAccessTypeVM, which the subclass's
 * setViewModel stores before it schedules a rebind. Every static inflate and bind method ends in
 * inflateInternal or the superclass bind with that layout id and casts the result. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.RyAccessTypeVM;

public abstract class ViewAccessTypeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written by the subclass's setViewModel and read by getViewModel and by executeBindings.
     */
    @Bindable
    public RyAccessTypeVM mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track;
     * ViewAccessTypeBindingImpl passes 1, for the data LiveData.
     */
    public ViewAccessTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation in ViewAccessTypeBindingImpl stores the value, sets dirty bit 0x2L,
     * notifies id 20 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable RyAccessTypeVM viewModel);

    @Nullable
    public RyAccessTypeVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewAccessTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAccessTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object _bindingComponent) {
        return (ViewAccessTypeBinding) inflateInternal(inflater, R.layout.view_access_type, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ViewAccessTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAccessTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root to a
        // container itself.
        return (ViewAccessTypeBinding) inflateInternal(inflater, R.layout.view_access_type, null, false, _bindingComponent);
    }

    public static ViewAccessTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAccessTypeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ViewAccessTypeBinding)bind(_bindingComponent, view, R.layout.view_access_type);
    }
}
