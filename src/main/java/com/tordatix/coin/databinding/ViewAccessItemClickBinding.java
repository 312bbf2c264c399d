/*
 * Gives typed access to the image view and the text view of the view_access_item_click layout, and
 * provides the static ways to get a binding for that layout. The inflate and bind methods that
 * take no component look up DataBindingUtil's default component and pass it to the deprecated
 * variants that accept one. Those variants hand R.layout.view_access_item_click to
 * ViewDataBinding, which inflates or binds the layout. A concrete subclass supplies both views
 * through the constructor, and the final fields never change after that.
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

public abstract class ViewAccessItemClickBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView indexText;

  /**
   * The image view and text view come from the subclass after it has looked them up.
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  public ViewAccessItemClickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, AppCompatTextView indexText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.indexText = indexText;
  }

  @NonNull
  public static ViewAccessItemClickBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAccessItemClickBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ViewAccessItemClickBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccessItemClickBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the root is inflated on its own and gets no
    // layout params from a container.
    return ViewDataBinding.<ViewAccessItemClickBinding>inflateInternal(inflater, R.layout.view_access_item_click, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewAccessItemClickBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAccessItemClickBinding>inflateInternal(inflater, R.layout.view_access_item_click, parent, attachToParent, component);
  }

  @Deprecated
  public static ViewAccessItemClickBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view is the root of an inflated view_access_item_click layout.
    return (ViewAccessItemClickBinding)bind(component, view, R.layout.view_access_item_click);
  }
}
