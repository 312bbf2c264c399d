/*
 * Declares the binding for the item_sign_sign layout. It exposes the layout's day and star-size
 * text views as final fields and holds a bindable SignData whose setter the implementing subclass
 * must supply. The static inflate and bind overloads create a binding or attach one to an existing
 * view. Each path ends in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * default binding component is used when none is passed.
 */
package com.rainy.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.R;
import com.rainy.check.in.view.vm.SignData;

public abstract class ItemSignSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView starSizeText;

  /**
   * Written by the subclass setSignData and read back through getSignData.
   */
  @Bindable
  protected SignData signData;

  /**
   * The subclass locates the views before calling this, so the fields are assigned exactly once
   * and stay final.
   */
  public ItemSignSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText, TextView starSizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.starSizeText = starSizeText;
  }

  public abstract void setSignData(@Nullable SignData signData);

  @Nullable
  public SignData getSignData() {
    return this.signData;
  }

  @NonNull
  public static ItemSignSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_sign_sign and returns its binding. When attachToRoot is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemSignSignBinding>inflateInternal(inflater, R.layout.item_sign_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the returned root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ItemSignSignBinding>inflateInternal(inflater, R.layout.item_sign_sign, null, false, component);
  }

  public static ItemSignSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignSignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from item_sign_sign.
    return (ItemSignSignBinding)bind(component, view, R.layout.item_sign_sign);
  }
}
