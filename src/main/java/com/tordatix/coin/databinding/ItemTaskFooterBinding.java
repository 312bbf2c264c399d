/*
 * Gives typed access to three views of the item_task_footer layout (a FrameLayout, a
 * LinearLayoutCompat and a text view) and provides the static ways to get a binding for that
 * layout. The inflate and bind methods that take no component look up DataBindingUtil's default
 * component and pass it to the deprecated variants that accept one. Those variants hand
 * R.layout.item_task_footer to ViewDataBinding, which inflates or binds the layout. A concrete
 * subclass passes the view instances in through the constructor, and the final fields never change
 * after that.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class ItemTaskFooterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView saveText;

  /**
   * Receives views that the subclass has already found in the inflated tree. _localFieldCount is
   * the number of observed fields the base class tracks.
   */
  public ItemTaskFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayoutCompat linearLayout, AppCompatTextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.saveText = saveText;
  }

  @NonNull
  public static ItemTaskFooterBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskFooterBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskFooterBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskFooterBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is inflated on its own and gets no
    // layout params from a container.
    return ViewDataBinding.<ItemTaskFooterBinding>inflateInternal(inflater, R.layout.item_task_footer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTaskFooterBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskFooterBinding>inflateInternal(inflater, R.layout.item_task_footer, parent, attachToParent, component);
  }

  @Deprecated
  public static ItemTaskFooterBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view is the root of an inflated item_task_footer layout.
    return (ItemTaskFooterBinding)bind(component, view, R.layout.item_task_footer);
  }
}
