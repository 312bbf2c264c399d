/*
 * Abstract binding for the act_taobao layout; it exposes no view fields, only the bindable view
 * model mVm. Static factories inflate act_taobao or bind an existing view. The short forms add
 * DataBindingUtil's default component, then delegate to the deprecated ones, which call
 * ViewDataBinding. setVm is abstract, so storing the model and any rebind are left to a subclass;
 * getVm returns the field as last set.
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
import com.tordatix.base.view.vm.RyTaobaoVM;

public abstract class ActTaobaoBinding extends ViewDataBinding {

  /**
   * Nullable, and set only through setVm in a subclass; getVm reads it back.
   */
  @Bindable
  public RyTaobaoVM mVm;

  /**
   * No views are passed, since this binding keeps none as fields.
   */
  public ActTaobaoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActTaobaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActTaobaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActTaobaoBinding>inflateInternal(inflater, R.layout.act_taobao, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached, so the caller must add it to a parent.
    return ViewDataBinding.<ActTaobaoBinding>inflateInternal(inflater, R.layout.act_taobao, null, false, component);
  }

  @Deprecated
  public static ActTaobaoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActTaobaoBinding)bind(component, view, R.layout.act_taobao);
  }

  /**
   * A subclass must assign mVm here for getVm to return it.
   */
  public abstract void setVm(@Nullable RyTaobaoVM vm);

  @Nullable
  public RyTaobaoVM getVm() {
    return mVm;
  }
}
