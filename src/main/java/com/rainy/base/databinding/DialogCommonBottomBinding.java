/*
 * Base binding for the dialog_common_bottom layout: a dialog body with top and bottom
 * FrameLayouts, a button bar, title, confirm, cancel and extra text views, and a divider. It
 * declares no bindable variable, so after inflation it only gives the caller typed references to
 * these views. Each inflate overload without a component supplies DataBindingUtil's default
 * component. Every path ends in inflateInternal or the library bind call with this layout id.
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
public abstract class DialogCommonBottomBinding extends ViewDataBinding {

    /**
     * The views arrive in the layout's own order, which differs from the field order below.
     * Several share the AppCompatTextView type, so a subclass that swaps two arguments still
     * compiles but binds the wrong view.
     */
    public DialogCommonBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameTop
        , android.widget.FrameLayout frameBottom
        , androidx.appcompat.widget.LinearLayoutCompat buttonBar
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView confirmText
        , androidx.appcompat.widget.AppCompatTextView cancelText
        , androidx.appcompat.widget.AppCompatTextView extraText
        , android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.buttonBar = buttonBar;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.extraText = extraText;
        this.divider = divider;
    }


    @NonNull public final android.widget.FrameLayout frameTop;
    @NonNull public final android.widget.FrameLayout frameBottom;
    @NonNull public final androidx.appcompat.widget.LinearLayoutCompat buttonBar;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView cancelText;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView confirmText;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView extraText;
    @NonNull public final android.view.View divider;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView titleText;


    @NonNull
    public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, com.rainy.base.R.layout.dialog_common_bottom, null, false, component);
    }
    @NonNull
    public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // With a non-null root and attachToRoot true the layout is added to root; a root given
        // with attachToRoot false only supplies layout parameters for the inflated view.
        return inflateInternal(inflater, com.rainy.base.R.layout.dialog_common_bottom, root, attachToRoot, component);
    }

    public static DialogCommonBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCommonBottomBinding) bind(component, view, com.rainy.base.R.layout.dialog_common_bottom);
    }
}
