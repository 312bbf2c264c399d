/*
 * Declares the binding for the item_sign_star layout. It exposes the non-VIP and VIP hint text
 * views and holds a bindable SignVipDto whose setter the subclass provides. The static inflate and
 * bind overloads either inflate this layout or attach to a view that is already inflated. All of
 * them pass this layout id to ViewDataBinding, and the default component is used when none is
 * given.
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
import com.tordatix.base.view.dto.SignVipDto;

public abstract class ItemSignStarBinding extends ViewDataBinding {
  @NonNull
  public final TextView nonVipHint;

  @NonNull
  public final TextView vipHint;

  /**
   * Written by the subclass setStarData and returned by getStarData.
   */
  @Bindable
  protected SignVipDto starData;

  /**
   * The subclass passes views it has already located; both are assigned once and stay final.
   */
  public ItemSignStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nonVipHint, TextView vipHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nonVipHint = nonVipHint;
    this.vipHint = vipHint;
  }

  public abstract void setStarData(@Nullable SignVipDto starData);

  @Nullable
  public SignVipDto getStarData() {
    return this.starData;
  }

  @NonNull
  public static ItemSignStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_sign_star. With attachToRoot false, root only lends layout parameters and the
    // view is not added to it.
    return ViewDataBinding.<ItemSignStarBinding>inflateInternal(inflater, R.layout.item_sign_star, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the root view carries no container layout parameters.
    return ViewDataBinding.<ItemSignStarBinding>inflateInternal(inflater, R.layout.item_sign_star, null, false, component);
  }

  public static ItemSignStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignStarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_sign_star.
    return (ItemSignStarBinding)bind(component, view, R.layout.item_sign_star);
  }
}
