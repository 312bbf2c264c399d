/*
 * Gives typed access to three views of the view_access_how layout (a FrameLayout, a
 * ConstraintLayout and a text view) and provides the static ways to get a binding for that layout.
 * The inflate and bind methods that take no component look up DataBindingUtil's default component
 * and pass it to the deprecated variants that accept one. Those variants hand
 * R.layout.view_access_how to ViewDataBinding, which inflates or binds the layout. A concrete
 * subclass supplies the views through the constructor, and the final fields never change after
 * that.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class ViewAccessHowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView sureText;

  /**
   * Receives views that the subclass has already taken from the inflated tree. _localFieldCount is
   * the number of observed fields the base class tracks.
   */
  public ViewAccessHowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ConstraintLayout constraintLayout, AppCompatTextView sureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.constraintLayout = constraintLayout;
    this.sureText = sureText;
  }

  @NonNull
  public static ViewAccessHowBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAccessHowBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ViewAccessHowBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccessHowBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is inflated on its own and gets no
    // layout params from a container.
    return ViewDataBinding.<ViewAccessHowBinding>inflateInternal(inflater, R.layout.view_access_how, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewAccessHowBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAccessHowBinding>inflateInternal(inflater, R.layout.view_access_how, parent, attachToParent, component);
  }

  @Deprecated
  public static ViewAccessHowBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view is the root of an inflated view_access_how layout.
    return (ViewAccessHowBinding)bind(component, view, R.layout.view_access_how);
  }
}
