/*
 * Declares typed references to an image and two text views of the view_access_item_move layout.
 * The inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads end in ViewDataBinding.bind. Both return the library-built binding cast to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ViewAccessItemMoveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView abText;

  @NonNull
  public final AppCompatTextView indexText;

  /**
   * The image comes first, then abText, then indexText. The subclass passes the two texts in an
   * order that differs from their slot order, so edits must follow the parameter names rather than
   * the slot positions.
   */
  public ViewAccessItemMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView abText, AppCompatTextView indexText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.abText = abText;
    this.indexText = indexText;
  }

  @NonNull
  public static ViewAccessItemMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAccessItemMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters to the root, and attachToParent adds the root to it
    // when true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccessItemMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewAccessItemMoveBinding>inflateInternal(inflater, R.layout.view_access_item_move, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewAccessItemMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAccessItemMoveBinding>inflateInternal(inflater, R.layout.view_access_item_move, null, false, component);
  }

  public static ViewAccessItemMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccessItemMoveBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of a view_access_item_move layout yields this type.
    return (ViewAccessItemMoveBinding)bind(component, view, R.layout.view_access_item_move);
  }
}
