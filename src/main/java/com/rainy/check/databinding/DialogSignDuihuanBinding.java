/*
 * Abstract binding for the dialog_sign_duihuan layout, exposing two image views and two text views
 * as final fields. Creation always goes through ViewDataBinding with R.layout.dialog_sign_duihuan,
 * either by inflating a new tree or by binding an existing root. Each convenience overload fills
 * in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes the
 * component explicitly.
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

public abstract class DialogSignDuihuanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The four views are assigned in parameter order, images first and then texts, after the
   * superclass has received the component, root and local field count.
   */
  public DialogSignDuihuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, AppCompatImageView secondImage, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static DialogSignDuihuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the returned root
    // has no parent.
    return ViewDataBinding.<DialogSignDuihuanBinding>inflateInternal(inflater, R.layout.dialog_sign_duihuan, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSignDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here makes the data-binding mapper select DialogSignDuihuanBindingImpl,
    // whose tag check must accept the inflated root.
    return ViewDataBinding.<DialogSignDuihuanBinding>inflateInternal(inflater, R.layout.dialog_sign_duihuan, root, attachToRoot, component);
  }

  public static DialogSignDuihuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignDuihuanBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from another layout carries a different tag, so the mapper throws instead of
    // returning a binding of the wrong type.
    return (DialogSignDuihuanBinding)bind(component, view, R.layout.dialog_sign_duihuan);
  }
}
