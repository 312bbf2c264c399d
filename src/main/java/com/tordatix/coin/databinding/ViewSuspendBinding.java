/*
 * Declares the typed handle for R.layout.view_suspend: fifteen final view references, made up of
 * ten LinearLayoutCompat rows, two image views, two text views and one plain View, each assigned
 * once in the constructor. The layout has no variables, so besides these views it offers only the
 * static inflate and bind entry points. Those pass R.layout.view_suspend to inflateInternal or to
 * the superclass bind and cast the result, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class ViewSuspendBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgShowHide;
    @NonNull
    public final AppCompatImageView imgStart;
    @NonNull
    public final LinearLayoutCompat llAdd;
    @NonNull
    public final LinearLayoutCompat llClose;
    @NonNull
    public final LinearLayoutCompat llHideShow;
    @NonNull
    public final LinearLayoutCompat llHomeSetting;
    @NonNull
    public final LinearLayoutCompat llMore;
    @NonNull
    public final LinearLayoutCompat llRecord;
    @NonNull
    public final LinearLayoutCompat llRemove;
    @NonNull
    public final LinearLayoutCompat llSort;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView tvShowHide;
    @NonNull
    public final AppCompatTextView tvStart;
    @NonNull
    public final LinearLayoutCompat llContainer;
    @NonNull
    public final View hiddenView;

    /**
     * The parameter order differs from the field order: rootLayout comes third and llContainer
     * comes after llSort. Callers must pass the views in exactly this order, or fields of the same
     * type are swapped with no error.
     */
    public ViewSuspendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imgShowHide
        , AppCompatImageView imgStart
        , LinearLayoutCompat rootLayout
        , LinearLayoutCompat llAdd
        , LinearLayoutCompat llClose
        , LinearLayoutCompat llHideShow
        , LinearLayoutCompat llHomeSetting
        , LinearLayoutCompat llMore
        , LinearLayoutCompat llRecord
        , LinearLayoutCompat llRemove
        , LinearLayoutCompat llSort
        , LinearLayoutCompat llContainer
        , AppCompatTextView tvShowHide
        , AppCompatTextView tvStart
        , View hiddenView
        ) {
        // The shown implementation passes 0 because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShowHide = imgShowHide;
        this.imgStart = imgStart;
        this.rootLayout = rootLayout;
        this.llAdd = llAdd;
        this.llClose = llClose;
        this.llHideShow = llHideShow;
        this.llHomeSetting = llHomeSetting;
        this.llMore = llMore;
        this.llRecord = llRecord;
        this.llRemove = llRemove;
        this.llSort = llSort;
        this.llContainer = llContainer;
        this.tvShowHide = tvShowHide;
        this.tvStart = tvStart;
        this.hiddenView = hiddenView;
    }

    @NonNull
    public static ViewSuspendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSuspendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object _bindingComponent) {
        return (ViewSuspendBinding) inflateInternal(inflater, R.layout.view_suspend, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ViewSuspendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSuspendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent and attachToRoot false, the caller must attach the returned root itself.
        return (ViewSuspendBinding) inflateInternal(inflater, R.layout.view_suspend, null, false, _bindingComponent);
    }

    public static ViewSuspendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSuspendBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds an existing view tree instead of inflating one; the layout id tells the superclass
        // which binding to build.
        return (ViewSuspendBinding)bind(_bindingComponent, view, R.layout.view_suspend);
    }
}
