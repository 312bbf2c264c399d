/*
 * Declares the binding for the view_custom_tab layout. It holds the icon image, the tab container
 * and four bindable values: a title, whether to show the icon, an icon resource id and a
 * background color kept as a String. The setters are abstract so a subclass decides how each value
 * reaches the views. Each getter returns its stored field, which is null until first set. Every
 * inflate and bind overload ends in the data binding library with R.layout.view_custom_tab.
 */
package com.rainy.ui.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.ui.view.R;

public abstract class ViewCustomTabBinding extends ViewDataBinding {
  @Bindable
  public String mTitle;

  /**
   * Boxed so it can be null; getShowIcon returns that null as is rather than false.
   */
  @Bindable
  public Boolean mShowIcon;

  @Bindable
  public Integer mIconResId;

  /**
   * Stored as a String rather than as a color int, and returned unchanged by getBackgroundColor.
   */
  @Bindable
  public String mBackgroundColor;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat tabContainer;

  /**
   * The argument order is icon, then container. The implementation fills them from binding indices
   * 4 and 1.
   */
  public ViewCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, LinearLayoutCompat tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tabContainer = tabContainer;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setShowIcon(@Nullable Boolean showIcon);

  public abstract void setIconResId(@Nullable Integer iconResId);

  public abstract void setBackgroundColor(@Nullable String backgroundColor);

  @Nullable
  public String getBackgroundColor() {
    return mBackgroundColor;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public Integer getIconResId() {
    return mIconResId;
  }

  @Nullable
  public Boolean getShowIcon() {
    return mShowIcon;
  }

  @NonNull
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths pass R.layout.view_custom_tab, so the library builds the binding that
    // matches that layout.
    return ViewDataBinding.<ViewCustomTabBinding>inflateInternal(inflater, R.layout.view_custom_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the inflated tab is not added to any parent.
    return ViewDataBinding.<ViewCustomTabBinding>inflateInternal(inflater, R.layout.view_custom_tab, null, false, component);
  }

  public static ViewCustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type for the view_custom_tab layout.
    return (ViewCustomTabBinding)bind(component, view, R.layout.view_custom_tab);
  }
}
