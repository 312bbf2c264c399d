/*
 * Holds the views of the dialog_star_show layout: two image views and two text views, with no
 * bindable variable and no setters. Each static inflate or bind overload without a component adds
 * DataBindingUtil.getDefaultComponent(). It then passes R.layout.dialog_star_show to
 * ViewDataBinding and casts the result to this type.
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

public abstract class  DialogStarShowBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final TextView secondText;

  /**
   * The parameters come in the order firstImage, secondImage, firstText, secondText, which differs
   * from the field order, so positional callers must follow this signature. _localFieldCount sizes
   * the superclass observer slots.
   */
  public  DialogStarShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, AppCompatImageView secondImage, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static DialogStarShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a container.
    return ViewDataBinding.<DialogStarShowBinding>inflateInternal(inflater, R.layout.dialog_star_show, null, false, component);
  }

  @NonNull
  public static DialogStarShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStarShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogStarShowBinding>inflateInternal(inflater, R.layout.dialog_star_show, root, attachToRoot, component);
  }

  public static DialogStarShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStarShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind finds for the view, so the view must have been
    // inflated from dialog_star_show.
    return (DialogStarShowBinding)bind(component, view, R.layout.dialog_star_show);
  }
}
