/*
 * Declares typed references to an image and an index text of the view_access_item_record_move
 * layout. The inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and
 * the bind overloads end in ViewDataBinding.bind. The result is the library-built binding cast to
 * this type. Overloads that lack a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ViewAccessItemRecordMoveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView indexText;

  /**
   * Receives views the subclass has already located; the count of locally observed fields is
   * passed straight to the parent.
   */
  public ViewAccessItemRecordMoveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, AppCompatTextView indexText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.indexText = indexText;
  }

  @NonNull
  public static ViewAccessItemRecordMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAccessItemRecordMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and attachToParent decides whether the root joins it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccessItemRecordMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewAccessItemRecordMoveBinding>inflateInternal(inflater, R.layout.view_access_item_record_move, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewAccessItemRecordMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAccessItemRecordMoveBinding>inflateInternal(inflater, R.layout.view_access_item_record_move, null, false, component);
  }

  public static ViewAccessItemRecordMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccessItemRecordMoveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view_access_item_record_move layout for the library to return
    // this type.
    return (ViewAccessItemRecordMoveBinding)bind(component, view, R.layout.view_access_item_record_move);
  }
}
