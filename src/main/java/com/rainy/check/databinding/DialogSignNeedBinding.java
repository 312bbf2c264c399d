/*
 * Abstract binding for the dialog_sign_need layout, with two image views and one text view in
 * final fields set by the constructor. Each inflate or bind overload resolves to a ViewDataBinding
 * call carrying R.layout.dialog_sign_need. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated versions that take one.
 */
package com.rainy.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.R;

public abstract class DialogSignNeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final TextView firstText;

  /**
   * Stores both images and the text view in argument order after passing the component, root and
   * local field count to ViewDataBinding.
   */
  public DialogSignNeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, AppCompatImageView secondImage, TextView firstText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
  }

  @NonNull
  public static DialogSignNeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<DialogSignNeedBinding>inflateInternal(inflater, R.layout.dialog_sign_need, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSignNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is created from the inflated tree whether or not it is attached to root.
    return ViewDataBinding.<DialogSignNeedBinding>inflateInternal(inflater, R.layout.dialog_sign_need, root, attachToRoot, component);
  }

  public static DialogSignNeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignNeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tag is "layout/dialog_sign_need_0", because the mapper
    // throws for any other tag and has no implementation to return.
    return (DialogSignNeedBinding)bind(component, view, R.layout.dialog_sign_need);
  }
}
