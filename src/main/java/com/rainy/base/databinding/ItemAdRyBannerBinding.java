/*
 * Abstract binding for a layout whose banner container is the FrameLayout bannerLayout, with an
 * AdRyType variable held in mAdRyType. Every static inflate and bind helper ends in
 * inflateInternal or bind with the item_ad_ry_banner layout, using the default binding component
 * when none is given. A concrete subclass supplies setAdRyType.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;
import com.tordatix.base.enums.AdRyType;

public abstract class ItemAdRyBannerBinding extends ViewDataBinding {
  /**
   * Assigned only through the subclass's setAdRyType; getAdRyType reads it back.
   */
  @Bindable
  public AdRyType mAdRyType;

  @NonNull
  public final FrameLayout bannerLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * ItemAdRyBannerBindingImpl passes 0.
   */
  public ItemAdRyBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
  }

  public abstract void setAdRyType(@Nullable AdRyType adRyType);

  @Nullable
  public AdRyType getAdRyType() {
    return mAdRyType;
  }

  @NonNull
  public static ItemAdRyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdRyBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdRyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdRyBannerBinding>inflateInternal(inflater, R.layout.item_ad_ry_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAdRyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdRyBannerBinding>inflateInternal(inflater, R.layout.item_ad_ry_banner, null, false, component);
  }

  public static ItemAdRyBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdRyBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_ad_ry_banner, cast to this type.
    return (ItemAdRyBannerBinding)bind(component, view, R.layout.item_ad_ry_banner);
  }
}
