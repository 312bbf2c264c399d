/*
 * Declares typed references to eight views of the view_access_long_click_info layout: two frames,
 * a constraint root, title and subtitle texts, and three edit fields. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind with it. The binding the library builds is cast to this type. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class ViewAccessLongClickInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final EditText inputSecond;

  @NonNull
  public final EditText inputThird;

  /**
   * Each argument is assigned to the field of the same name. The three edit fields differ only by
   * position, so a subclass must pass them in first, second and third order.
   */
  public ViewAccessLongClickInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flDel, FrameLayout flCancel,
      ConstraintLayout constraintRoot, AppCompatTextView titleText,
      AppCompatTextView subtitleText, EditText inputFirst, EditText inputSecond,
      EditText inputThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDel = flDel;
    this.flCancel = flCancel;
    this.constraintRoot = constraintRoot;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
  }

  @NonNull
  public static ViewAccessLongClickInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAccessLongClickInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters, and attachToParent decides whether the root
    // is added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccessLongClickInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewAccessLongClickInfoBinding>inflateInternal(inflater, R.layout.view_access_long_click_info, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewAccessLongClickInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached root, which the caller places
    // itself.
    return ViewDataBinding.<ViewAccessLongClickInfoBinding>inflateInternal(inflater, R.layout.view_access_long_click_info, null, false, component);
  }

  public static ViewAccessLongClickInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccessLongClickInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a root view of view_access_long_click_info makes the library return this type.
    return (ViewAccessLongClickInfoBinding)bind(component, view, R.layout.view_access_long_click_info);
  }
}
