/*
 * Holds typed references to the ten views of the fg_feed layout, including two EditText inputs,
 * plus two bindable slots for a user view model and a feed view model. The inflate and bind
 * overloads without a component argument forward to the ones that take one, supplying
 * DataBindingUtil's default component. The abstract setters leave storing the value and any
 * rebinding to a concrete subclass.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;
import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.base.view.vm.FeedVM;
import com.tordatix.ui.view.ActionBar;
import com.tordatix.ui.view.SettingItem;

public abstract class FgFeedBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout attachLayout;

  @NonNull
  public final SettingItem typeItem;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  /**
   * Read back through getCommonUserVm. Writing this public field directly bypasses the abstract
   * setter and whatever the subclass does there.
   */
  @Bindable
  public CommonUserVM mCommonUserVm;

  /**
   * Same rule as the user slot: change it through setFeedVm so the subclass sees the new value.
   */
  @Bindable
  public FeedVM mFeedVm;

  /**
   * The local field count passed to the base class sets how many observable slots the subclass may
   * register. The ten views arrive already resolved from the inflated layout.
   */
  public FgFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, EditText feedbackInput, EditText contactInput, LinearLayout contentLayout,
      LinearLayout attachLayout, SettingItem typeItem, TextView tipText, TextView submitText,
      TextView countText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.feedbackInput = feedbackInput;
    this.contactInput = contactInput;
    this.contentLayout = contentLayout;
    this.attachLayout = attachLayout;
    this.typeItem = typeItem;
    this.tipText = tipText;
    this.submitText = submitText;
    this.countText = countText;
    this.hintText = hintText;
  }

  public abstract void setCommonUserVm(@Nullable CommonUserVM commonUserVm);

  @Nullable
  public CommonUserVM getCommonUserVm() {
    return mCommonUserVm;
  }

  public abstract void setFeedVm(@Nullable FeedVM feedVm);

  @Nullable
  public FeedVM getFeedVm() {
    return mFeedVm;
  }

  @NonNull
  public static FgFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // Inflation goes through ViewDataBinding.inflateInternal with the fg_feed layout id, so root
    // and attachToParent behave as they do for LayoutInflater.
    return ViewDataBinding.<FgFeedBinding>inflateInternal(inflater, R.layout.fg_feed, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FgFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the inflated view unattached, so the caller must add
    // getRoot() itself.
    return ViewDataBinding.<FgFeedBinding>inflateInternal(inflater, R.layout.fg_feed, null, false, component);
  }

  public static FgFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fg_feed layout, and the cast assumes the
    // binding found for it is of this type.
    return (FgFeedBinding)bind(component, view, R.layout.fg_feed);
  }
}
