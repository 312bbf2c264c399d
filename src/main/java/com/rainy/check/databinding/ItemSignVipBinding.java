/*
 * Declares the binding for the item_sign_vip layout. It exposes the VIP container layout and the
 * day text view and holds a bindable SignData whose setter the subclass supplies. The static
 * inflate and bind overloads create a binding or attach one to an existing view. Each delegates to
 * ViewDataBinding with this layout id, using the default component when none is passed.
 */
package com.rainy.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.R;
import com.rainy.check.in.view.vm.SignData;

public abstract class ItemSignVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Set by the subclass setSignData and read back through getSignData.
   */
  @Bindable
  protected SignData signData;

  /**
   * The parameter order is vipLayout then dayText, unlike the field order; the subclass supplies
   * its slots in this order.
   */
  public ItemSignVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vipLayout, TextView dayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipLayout = vipLayout;
    this.dayText = dayText;
  }

  public abstract void setSignData(@Nullable SignData signData);

  @Nullable
  public SignData getSignData() {
    return this.signData;
  }

  @NonNull
  public static ItemSignVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_sign_vip. With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ItemSignVipBinding>inflateInternal(inflater, R.layout.item_sign_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root view carries no container layout parameters.
    return ViewDataBinding.<ItemSignVipBinding>inflateInternal(inflater, R.layout.item_sign_vip, null, false, component);
  }

  public static ItemSignVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_sign_vip.
    return (ItemSignVipBinding)bind(component, view, R.layout.item_sign_vip);
  }
}
