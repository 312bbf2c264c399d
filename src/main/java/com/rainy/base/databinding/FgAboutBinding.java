/*
 * Holds typed references to the views of the fg_about layout, plus two bindable view-model slots,
 * and offers static entry points that either inflate that layout or attach to a view that is
 * already inflated. Each inflate and bind overload without a component argument forwards to the
 * overload that takes one, passing DataBindingUtil's default component. The concrete subclass
 * implements the abstract setters and does the actual wiring.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;
import com.tordatix.base.view.vm.AboutVM;
import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.ui.view.ActionBar;
import com.tordatix.ui.view.SettingItem;

public abstract class FgAboutBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final AppCompatImageView appLogoView;

  @NonNull
  public final SettingItem versionItem;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SettingItem contactItem;

  @NonNull
  public final SettingItem privacyItem;

  @NonNull
  public final AppCompatTextView appNameText;

  @NonNull
  public final AppCompatTextView appVersionText;

  /**
   * Set through setCommonUserVm, which the subclass implements so that storing the value also
   * marks it dirty and schedules a rebind; writing this public field directly skips that step.
   */
  @Bindable
  public CommonUserVM mCommonUserVm;

  @Bindable
  public AboutVM mAboutVm;

  /**
   * The local field count tells the base class how many observable slots the subclass may
   * register. The view arguments arrive already cast from the subclass's mapped bindings array.
   */
  public FgAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, AppCompatImageView appLogoView, SettingItem versionItem,
      LinearLayout contentLayout, SettingItem contactItem, SettingItem privacyItem,
      AppCompatTextView appNameText, AppCompatTextView appVersionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.appLogoView = appLogoView;
    this.versionItem = versionItem;
    this.contentLayout = contentLayout;
    this.contactItem = contactItem;
    this.privacyItem = privacyItem;
    this.appNameText = appNameText;
    this.appVersionText = appVersionText;
  }

  public abstract void setCommonUserVm(@Nullable CommonUserVM commonUserVm);

  @Nullable
  public CommonUserVM getCommonUserVm() {
    return mCommonUserVm;
  }

  public abstract void setAboutVm(@Nullable AboutVM aboutVm);

  @Nullable
  public AboutVM getAboutVm() {
    return mAboutVm;
  }

  @NonNull
  public static FgAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // Inflation goes through ViewDataBinding.inflateInternal with the fg_about layout id, so root
    // and attachToParent behave as they do for LayoutInflater.
    return ViewDataBinding.<FgAboutBinding>inflateInternal(inflater, R.layout.fg_about, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FgAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the inflated view is attached nowhere, so the caller must add
    // getRoot() to its own hierarchy.
    return ViewDataBinding.<FgAboutBinding>inflateInternal(inflater, R.layout.fg_about, null, false, component);
  }

  public static FgAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fg_about layout, and the cast assumes the
    // binding found for it is of this type.
    return (FgAboutBinding)bind(component, view, R.layout.fg_about);
  }
}
