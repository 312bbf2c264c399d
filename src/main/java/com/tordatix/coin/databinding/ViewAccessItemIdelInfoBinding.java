/*
 * Declares typed references to six views of the view_access_item_idel_info layout: two frames, a
 * constraint root, two text views and an edit field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind with it. The instance returned is therefore built by the data binding
 * library for that layout and only cast here. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ViewAccessItemIdelInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatTextView saveText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final EditText timeInput;

  /**
   * The concrete subclass calls this with views it has already pulled from the layout; the fields
   * are final, so they stay fixed for the life of the binding.
   */
  public ViewAccessItemIdelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDel, FrameLayout flCancel, ConstraintLayout constraintRoot,
      AppCompatTextView saveText, AppCompatTextView titleText, EditText timeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDel = flDel;
    this.flCancel = flCancel;
    this.constraintRoot = constraintRoot;
    this.saveText = saveText;
    this.titleText = titleText;
    this.timeInput = timeInput;
  }

  @NonNull
  public static ViewAccessItemIdelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAccessItemIdelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters to the inflated root, and attachToParent decides
    // whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccessItemIdelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAccessItemIdelInfoBinding>inflateInternal(inflater, R.layout.view_access_item_idel_info, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewAccessItemIdelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root, which the caller must add to
    // a hierarchy.
    return ViewDataBinding.<ViewAccessItemIdelInfoBinding>inflateInternal(inflater, R.layout.view_access_item_idel_info, null, false, component);
  }

  public static ViewAccessItemIdelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccessItemIdelInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view_access_item_idel_info layout, because the library
    // chooses the binding class by that layout id.
    return (ViewAccessItemIdelInfoBinding)bind(component, view, R.layout.view_access_item_idel_info);
  }
}
