/*
 * Abstract binding for the dialog_sign_auto_time layout, with one image view and one text view
 * held in final fields. The inflate and bind overloads all end in a ViewDataBinding call keyed by
 * R.layout.dialog_sign_auto_time. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that accept one.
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

public abstract class DialogSignAutoTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final TextView firstText;

  /**
   * The two views are stored as passed, and _localFieldCount goes straight to the superclass.
   */
  public DialogSignAutoTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, TextView firstText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.firstText = firstText;
  }

  @NonNull
  public static DialogSignAutoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignAutoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignAutoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view hierarchy.
    return ViewDataBinding.<DialogSignAutoTimeBinding>inflateInternal(inflater, R.layout.dialog_sign_auto_time, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSignAutoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root; the
    // binding is created either way.
    return ViewDataBinding.<DialogSignAutoTimeBinding>inflateInternal(inflater, R.layout.dialog_sign_auto_time, root, attachToRoot, component);
  }

  public static DialogSignAutoTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignAutoTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the implementation only when the view's tag is
    // "layout/dialog_sign_auto_time_0", and otherwise throws, so this cast is reached only for a
    // matching view.
    return (DialogSignAutoTimeBinding)bind(component, view, R.layout.dialog_sign_auto_time);
  }
}
