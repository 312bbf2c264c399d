/*
 * Declares the typed handle for the item_feed_type layout, which exposes no view fields and a
 * single bindable FeedDto. The subclass implements setFeed, and getFeed returns whatever that
 * setter last stored in mFeed. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_feed_type, using DataBindingUtil's
 * default component when the caller gives none.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;
import com.tordatix.base.view.dto.FeedDto;

public abstract class ItemFeedTypeBinding extends ViewDataBinding {
  /**
   * Null until setFeed runs; the subclass reads it on each rebind to fill the description text.
   */
  @Bindable
  public FeedDto mFeed;

  public ItemFeedTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFeed(@Nullable FeedDto feedDto);

  @Nullable
  public FeedDto getFeed() {
    return mFeed;
  }

  @NonNull
  public static ItemFeedTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // The shorter overloads route here or to the component variant below, so every path uses the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedTypeBinding>inflateInternal(inflater, R.layout.item_feed_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeedTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // Inflates without a parent and without attaching, which leaves placement to the caller.
    return ViewDataBinding.<ItemFeedTypeBinding>inflateInternal(inflater, R.layout.item_feed_type, null, false, component);
  }

  public static ItemFeedTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_feed_type.
    return (ItemFeedTypeBinding)bind(component, view, R.layout.item_feed_type);
  }
}
