/*
 * Gives typed access to the free-ad dialog's image, ad text and action text views, and static ways
 * to bind an existing view or inflate the layout. Each entry point without a component argument
 * fetches the default component from DataBindingUtil and forwards to its counterpart. That
 * counterpart calls the base class's bind or inflateInternal for R.layout.dialog_free_ad and casts
 * the result to this type. The view fields are final and set once in the constructor.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class DialogFreeAdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView adImage;

  @NonNull
  public final AppCompatTextView adText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Subclasses pass the count of observable fields they track, followed by the three views already
   * looked up from the layout.
   */
  public DialogFreeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView adImage, AppCompatTextView adText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.adText = adText;
    this.actionText = actionText;
  }

  public static DialogFreeAdBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFreeAdBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of a dialog_free_ad layout, or the returned binding will not
    // match this type.
    return (DialogFreeAdBinding)bind(bindingComponent, view, R.layout.dialog_free_ad);
  }

  @NonNull
  public static DialogFreeAdBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFreeAdBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFreeAdBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params and the
    // caller must add it to a view tree.
    return (DialogFreeAdBinding)inflateInternal(inflater, R.layout.dialog_free_ad, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogFreeAdBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // When attachToParent is true, the inflated root is added to parent. When it is false, parent
    // only supplies layout params.
    return (DialogFreeAdBinding)inflateInternal(inflater, R.layout.dialog_free_ad, parent, attachToParent, bindingComponent);
  }

}
