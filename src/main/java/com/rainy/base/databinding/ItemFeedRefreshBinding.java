/*
 * Declares the typed handle for the item_feed_refresh layout: five view references fixed at
 * construction, two bindable variables (a Data item and a CommonUserVM), and static factories that
 * inflate or bind that layout. The subclass supplies both setters, and the getters here only read
 * back the fields those setters write. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_feed_refresh, and uses DataBindingUtil's default component when the
 * caller passes none.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;
import com.tordatix.base.bean.feedrefresh.Data;
import com.tordatix.base.view.vm.CommonUserVM;

public abstract class ItemFeedRefreshBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final FrameLayout frameEnd;

  @NonNull
  public final FrameLayout frameStart;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Starts null and is written by the subclass setData; getData and the subclass rebind pass read
   * it.
   */
  @Bindable
  public Data mData;

  @Bindable
  public CommonUserVM mUserVm;

  /**
   * Stores views the subclass has already taken out of its mapped bindings array; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  public ItemFeedRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentText, AppCompatTextView titleText, AppCompatTextView badgeText,
      FrameLayout frameStart, FrameLayout frameEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.titleText = titleText;
    this.badgeText = badgeText;
    this.frameStart = frameStart;
    this.frameEnd = frameEnd;
  }

  public abstract void setData(@Nullable Data data);

  public abstract void setUserVm(@Nullable CommonUserVM commonUserVM);

  @Nullable
  public Data getData() {
    return mData;
  }

  @Nullable
  public CommonUserVM getUserVm() {
    return mUserVm;
  }

  @NonNull
  public static ItemFeedRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this path inflates without attaching, the same (null, false) pair used in
    // the component variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps its root in the binding class registered for
    // that layout id.
    return ViewDataBinding.<ItemFeedRefreshBinding>inflateInternal(inflater, R.layout.item_feed_refresh, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeedRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<ItemFeedRefreshBinding>inflateInternal(inflater, R.layout.item_feed_refresh, null, false, component);
  }

  public static ItemFeedRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from item_feed_refresh, since the base bind
    // resolves the binding from that layout id.
    return (ItemFeedRefreshBinding)bind(component, view, R.layout.item_feed_refresh);
  }
}
