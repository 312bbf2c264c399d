/*
 * Holds the three image views of the dialog_share layout and offers static factories that inflate
 * or bind that layout. It declares no bindable variable, so it serves purely as a typed view
 * holder. Every factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_share, and the short overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.tordatix.model.change.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.model.change.voice.R;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstShareIcon;

  @NonNull
  public final AppCompatImageView secondShareIcon;

  @NonNull
  public final AppCompatImageView thirdShareIcon;

  /**
   * The three icons are passed in already resolved from the inflated hierarchy; the fields are
   * final, so they stay fixed for the binding's lifetime.
   */
  public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstShareIcon, AppCompatImageView secondShareIcon,
      AppCompatImageView thirdShareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstShareIcon = firstShareIcon;
    this.secondShareIcon = secondShareIcon;
    this.thirdShareIcon = thirdShareIcon;
  }

  @NonNull
  public static DialogShareBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast succeeds only if dialog_share maps to a DialogShareBinding subclass; a mismatch
    // throws ClassCastException.
    return (DialogShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated dialog_share layout.
   */
  public static DialogShareBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogShareBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_share);
  }
}
