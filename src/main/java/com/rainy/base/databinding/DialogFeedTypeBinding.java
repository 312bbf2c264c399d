/*
 * Base binding for the dialog_feed_type layout, exposing its root FrameLayout, an option
 * LinearLayoutCompat, title and confirm text views and an SWheelView. No variable is declared, so
 * any content for the wheel or the texts must be set by the caller through these fields. The
 * inflate overloads fall back to DataBindingUtil's default component and end in inflateInternal
 * with this layout id, while bind wraps a view that is already inflated.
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
public abstract class DialogFeedTypeBinding extends ViewDataBinding {

    /**
     * titleText and confirmText share a type, so swapping them in a subclass call would compile
     * yet bind the wrong view.
     */
    public DialogFeedTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameRoot
        , androidx.appcompat.widget.LinearLayoutCompat optionLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView confirmText
        , com.tordatix.ui.view.SWheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
        this.optionLayout = optionLayout;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.wheelView = wheelView;
    }


    @NonNull public final android.widget.FrameLayout frameRoot;
    @NonNull public final androidx.appcompat.widget.LinearLayoutCompat optionLayout;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView confirmText;
    @NonNull public final com.tordatix.ui.view.SWheelView wheelView;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView titleText;


    /**
     * Inflates detached from any parent, with no root to supply layout parameters.
     */
    @NonNull
    public static DialogFeedTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFeedTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, com.rainy.base.R.layout.dialog_feed_type, null, false, component);
    }
    @NonNull
    public static DialogFeedTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFeedTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        return inflateInternal(inflater, com.rainy.base.R.layout.dialog_feed_type, root, attachToRoot, component);
    }

    public static DialogFeedTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFeedTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFeedTypeBinding) bind(component, view, com.rainy.base.R.layout.dialog_feed_type);
    }
}
