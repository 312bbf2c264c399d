/*
 * Abstract binding for a layout whose native ad container is nativeView, with an AdRyType variable
 * held in mAdRyType. Every static inflate and bind helper ends in inflateInternal or bind with the
 * item_ad_ry_native layout, using the default binding component when none is given. A concrete
 * subclass supplies setAdRyType.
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

import com.anythink.nativead.api.ATNativeView;
import com.rainy.base.R;
import com.tordatix.base.enums.AdRyType;

public abstract class ItemAdRyNativeBinding extends ViewDataBinding {
  /**
   * Assigned only through the subclass's setAdRyType; getAdRyType reads it back.
   */
  @Bindable
  public AdRyType mAdRyType;

  @NonNull
  public final ATNativeView nativeView;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * ItemAdRyNativeBindingImpl passes 0.
   */
  public ItemAdRyNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeView nativeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeView = nativeView;
  }

  public abstract void setAdRyType(@Nullable AdRyType adRyType);

  @Nullable
  public AdRyType getAdRyType() {
    return mAdRyType;
  }

  @NonNull
  public static ItemAdRyNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdRyNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdRyNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdRyNativeBinding>inflateInternal(inflater, R.layout.item_ad_ry_native, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAdRyNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdRyNativeBinding>inflateInternal(inflater, R.layout.item_ad_ry_native, null, false, component);
  }

  public static ItemAdRyNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdRyNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_ad_ry_native, cast to this type.
    return (ItemAdRyNativeBinding)bind(component, view, R.layout.item_ad_ry_native);
  }
}
