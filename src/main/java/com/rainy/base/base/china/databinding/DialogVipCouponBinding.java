/*
 * Declares typed view references for the dialog_vip_coupon layout, plus static ways to get a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and the bind overloads resolve an already inflated view through the same id. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The fields are final
 * and set once by the constructor, so a concrete subclass must supply every view up front.
 */
package com.rainy.base.base.china.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.base.china.R;

public abstract class DialogVipCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView couponBadge;

  @NonNull
  public final AppCompatTextView currentTimeText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView gradientLabel;

  @NonNull
  public final AppCompatTextView memberBadge;

  @NonNull
  public final AppCompatTextView membershipText;

  @NonNull
  public final AppCompatTextView originalPriceText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView saleBadge;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final AppCompatImageView cancelImage;

  /**
   * Views arrive in this positional order, which differs from the field order below; a subclass
   * must put each cast view in exactly this slot, or a field will point at the wrong view.
   */
  public DialogVipCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cancelImage, LinearLayout rootLayout, AppCompatTextView gradientLabel,
      AppCompatTextView memberBadge, AppCompatTextView couponBadge, AppCompatTextView saleBadge,
      AppCompatTextView currentTimeText, AppCompatTextView unitText,
      AppCompatTextView membershipText, AppCompatTextView originalPriceText,
      AppCompatTextView priceText, AppCompatTextView discountText) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelImage = cancelImage;
    this.rootLayout = rootLayout;
    this.gradientLabel = gradientLabel;
    this.memberBadge = memberBadge;
    this.couponBadge = couponBadge;
    this.saleBadge = saleBadge;
    this.currentTimeText = currentTimeText;
    this.unitText = unitText;
    this.membershipText = membershipText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.discountText = discountText;
  }

  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated root detached, for the caller to
    // place, for example as a dialog's content.
    return (DialogVipCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_coupon, null, false, bindingComponent);
  }

  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent is passed through, and with attachToRoot true the inflated tree is added to it.
    return (DialogVipCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_coupon, root, attachToRoot, bindingComponent);
  }

  public static DialogVipCouponBinding bind(@NonNull View view) {
    // Uses the default component, so any component-specific adapters are those registered as the
    // default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind resolves the binding for this layout id through the registered mappers,
    // and the cast assumes the result is of this type.
    return (DialogVipCouponBinding)bind(bindingComponent, view, R.layout.dialog_vip_coupon);
  }
}
