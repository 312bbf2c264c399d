/*
 * Abstract binding for the dialog_sign_info layout, holding an image view, a LinearLayout
 * container and two text views. The static inflate overloads create the view tree from
 * R.layout.dialog_sign_info, and the bind overloads wrap a view already inflated from it. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent() and call the
 * deprecated variants that take one.
 */
package com.rainy.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.R;

public abstract class DialogSignInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The parameter order is image, container, first text, second text, and the fields receive them
   * in that order. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public DialogSignInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, LinearLayout layoutContainer, AppCompatTextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.layoutContainer = layoutContainer;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static DialogSignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent view is given and attachToRoot is false, so the layout is inflated standalone.
    return ViewDataBinding.<DialogSignInfoBinding>inflateInternal(inflater, R.layout.dialog_sign_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the dialog_sign_info id, and the generated implementation for that
    // id is chosen after checking the root's tag.
    return ViewDataBinding.<DialogSignInfoBinding>inflateInternal(inflater, R.layout.dialog_sign_info, root, attachToRoot, component);
  }

  public static DialogSignInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing root wrapped as a DialogSignInfoBinding. If the root's tag is not the
    // one expected for dialog_sign_info, the mapper throws before the cast is reached.
    return (DialogSignInfoBinding)bind(component, view, R.layout.dialog_sign_info);
  }
}
