/*
 * Declares the binding for the view_action_bar layout. It holds two views from that layout, the
 * root ConstraintLayout and the icon ImageView, and three bindable values: title, icon resource id
 * and text color. The setters are abstract, so a subclass decides how each value reaches the
 * views. Every inflate and bind overload ends in the data binding library with
 * R.layout.view_action_bar, so the caller gets a binding whose view fields are already filled.
 * Each getter returns the last stored value, which stays null until a setter runs.
 */
package com.rainy.ui.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.ui.view.R;

public abstract class ViewActionBarBinding extends ViewDataBinding {
  @Bindable
  public String mTitle;

  @Bindable
  public Integer mIconResId;

  @Bindable
  public Integer mTextColor;

  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final ImageView icon;

  /**
   * The int goes to the library as the count of observable fields this binding watches. The two
   * views arrive already looked up from the inflated layout.
   */
  public ViewActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.icon = icon;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setIconResId(@Nullable Integer iconResId);

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getIconResId() {
    return mIconResId;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  @NonNull
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewActionBarBinding>inflateInternal(inflater, R.layout.view_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated detached, and the caller
    // must add the root view to a parent itself.
    return ViewDataBinding.<ViewActionBarBinding>inflateInternal(inflater, R.layout.view_action_bar, null, false, component);
  }

  public static ViewActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type, so the view must come from the view_action_bar
    // layout.
    return (ViewActionBarBinding)bind(component, view, R.layout.view_action_bar);
  }
}
