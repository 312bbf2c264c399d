/*
 * Declares the views and bindable properties of the settings-switch layout binding, leaving the
 * property setters to a subclass. Static inflate and bind helpers create a binding for layout
 * view_setting_switch. The constructor only stores the four views it is given. The properties stay
 * null until a setter writes them, and the getters return them exactly as stored, with no
 * unboxing.
 */
package com.rainy.ui.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSettingSwitchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final com.suke.widget.SwitchButton switchButton;

    @NonNull
    public final TextView titleView;

    /**
     * The properties are protected so that subclass setters can write them directly before marking
     * them dirty.
     */
    @Bindable
    protected java.lang.Integer iconRes;

    @Bindable
    protected java.lang.Boolean backgroundVisible;

    @Bindable
    protected java.lang.String title;

    @Bindable
    protected java.lang.Integer background;

    @Bindable
    protected java.lang.Integer textColor;

    @Bindable
    protected java.lang.Boolean iconVisible;

    /**
     * The views arrive in this order from the subclass, which takes them from its mapped array;
     * _localFieldCount is passed on to ViewDataBinding, and the subclass passes 0.
     */
    public ViewSettingSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , ImageView iconView
            , com.suke.widget.SwitchButton switchButton
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.switchButton = switchButton;
        this.titleView = titleView;
    }

    /**
     * In the subclass, each setter stores its value, sets a dirty bit, notifies a BindingIds entry
     * and schedules a rebind.
     */
    public abstract void setIconVisible(@Nullable java.lang.Boolean iconVisible);

    public abstract void setTextColor(@Nullable java.lang.Integer textColor);

    public abstract void setBackground(@Nullable java.lang.Integer background);

    public abstract void setTitle(@Nullable java.lang.String title);

    public abstract void setIconRes(@Nullable java.lang.Integer iconRes);

    public abstract void setBackgroundVisible(@Nullable java.lang.Boolean backgroundVisible);

    /**
     * May return null: the getters return the stored boxed value, not the unboxed value that the
     * views display.
     */
    @Nullable
    public java.lang.Boolean getIconVisible() {
        return iconVisible;
    }

    @Nullable
    public java.lang.Integer getIconRes() {
        return iconRes;
    }

    @Nullable
    public java.lang.Integer getBackground() {
        return background;
    }

    @Nullable
    public java.lang.Boolean getBackgroundVisible() {
        return backgroundVisible;
    }

    @Nullable
    public java.lang.String getTitle() {
        return title;
    }

    @Nullable
    public java.lang.Integer getTextColor() {
        return textColor;
    }

    /**
     * Uses the default DataBindingComponent; root and attachToRoot work as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ViewSettingSwitchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with no parent.
     */
    @NonNull
    public static ViewSettingSwitchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates view_setting_switch and returns the binding created for its root
     * view, with the given component.
     */
    @NonNull
    @Deprecated
    public static ViewSettingSwitchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewSettingSwitchBinding>inflateInternal(inflater, com.rainy.ui.view.R.layout.view_setting_switch, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false for attaching, so the returned root view has no parent.
     */
    @NonNull
    @Deprecated
    public static ViewSettingSwitchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewSettingSwitchBinding>inflateInternal(inflater, com.rainy.ui.view.R.layout.view_setting_switch, null, false, component);
    }

    /**
     * Binds an already inflated view_setting_switch view using the default component.
     */
    public static ViewSettingSwitchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of the general bind call is cast to this type.
     */
    @Deprecated
    public static ViewSettingSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSettingSwitchBinding) bind(component, view, com.rainy.ui.view.R.layout.view_setting_switch);
    }
}
