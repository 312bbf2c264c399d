/*
 * Declares the binding for the view_setting_item layout. It holds five views (root, icon, title,
 * subtitle and arrow) and ten bindable values covering text, icon, colors and three show flags.
 * The values are protected fields, so only subclasses and this package can write them directly;
 * other callers go through the abstract setters, whose subclass decides how each value reaches the
 * views. Each getter returns its stored field, which is null until first set. Every inflate and
 * bind overload ends in the data binding library with R.layout.view_setting_item.
 */
package com.rainy.ui.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.ui.view.R;

public abstract class ViewSettingItemBinding extends ViewDataBinding {
  @Bindable
  protected String title;

  @Bindable
  protected Integer iconResId;

  @Bindable
  protected Integer tintColor;

  /**
   * The three show flags are boxed Booleans, so their getters can return null as well as true or
   * false.
   */
  @Bindable
  protected Boolean showArrow;

  @Bindable
  protected Boolean showDivider;

  @Bindable
  protected Boolean showSwitch;

  /**
   * The colors are boxed Integers. Null means unset, and nothing here replaces it with a default.
   */
  @Bindable
  protected Integer titleColor;

  @Bindable
  protected Integer subtitleColor;

  @Bindable
  protected Integer dividerColor;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatImageView arrowView;

  /**
   * Declared after the view fields but bindable like the others, with its own abstract setter and
   * getter.
   */
  @Bindable
  protected String subtitle;

  /**
   * The five views arrive already looked up, in the order root, icon, title, subtitle, arrow. They
   * are final and never reassigned.
   */
  public ViewSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView iconView, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatImageView arrowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.arrowView = arrowView;
  }

  /**
   * Each setter is abstract, and its getter only sees the value once a subclass stores it in the
   * matching field.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setIconResId(@Nullable Integer iconResId);

  public abstract void setTintColor(@Nullable Integer tintColor);

  public abstract void setShowArrow(@Nullable Boolean showArrow);

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  public abstract void setShowSwitch(@Nullable Boolean showSwitch);

  public abstract void setTitleColor(@Nullable Integer titleColor);

  public abstract void setSubtitleColor(@Nullable Integer subtitleColor);

  public abstract void setDividerColor(@Nullable Integer dividerColor);

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public Integer getSubtitleColor() {
    return subtitleColor;
  }

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  @Nullable
  public Boolean getShowSwitch() {
    return showSwitch;
  }

  @Nullable
  public Boolean getShowDivider() {
    return showDivider;
  }

  @Nullable
  public Integer getIconResId() {
    return iconResId;
  }

  @Nullable
  public Integer getTintColor() {
    return tintColor;
  }

  @Nullable
  public Integer getDividerColor() {
    return dividerColor;
  }

  @Nullable
  public Boolean getShowArrow() {
    return showArrow;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public Integer getTitleColor() {
    return titleColor;
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingItemBinding>inflateInternal(inflater, R.layout.view_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
    return ViewDataBinding.<ViewSettingItemBinding>inflateInternal(inflater, R.layout.view_setting_item, null, false, component);
  }

  public static ViewSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type for the view_setting_item layout.
    return (ViewSettingItemBinding)bind(component, view, R.layout.view_setting_item);
  }
}
