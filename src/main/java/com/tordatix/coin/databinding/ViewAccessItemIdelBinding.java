/*
 * Gives typed access to the icon image view and the status text view of the view_access_item_idel
 * layout, and provides the static ways to get a binding for that layout. The inflate and bind
 * methods that take no component look up DataBindingUtil's default component and pass it to the
 * deprecated variants that accept one. Those variants hand R.layout.view_access_item_idel to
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

public abstract class ViewAccessItemIdelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Both views come from the subclass after it has looked them up. _localFieldCount is the number
   * of observed fields the base class tracks.
   */
  public ViewAccessItemIdelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.statusText = statusText;
  }

  @NonNull
  public static ViewAccessItemIdelBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAccessItemIdelBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ViewAccessItemIdelBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccessItemIdelBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the root is inflated on its own and gets no
    // layout params from a container.
    return ViewDataBinding.<ViewAccessItemIdelBinding>inflateInternal(inflater, R.layout.view_access_item_idel, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewAccessItemIdelBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAccessItemIdelBinding>inflateInternal(inflater, R.layout.view_access_item_idel, parent, attachToParent, component);
  }

  @Deprecated
  public static ViewAccessItemIdelBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view is the root of an inflated view_access_item_idel layout.
    return (ViewAccessItemIdelBinding)bind(component, view, R.layout.view_access_item_idel);
  }
}
