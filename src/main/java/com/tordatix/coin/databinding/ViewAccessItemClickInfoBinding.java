/*
 * Gives typed access to seven views of the view_access_item_click_info layout: two FrameLayouts,
 * the ConstraintLayout, two text views and two EditText inputs. It also provides the static ways
 * to get a binding for that layout. The inflate and bind methods that take no component look up
 * DataBindingUtil's default component and pass it to the deprecated variants that accept one.
 * Those variants hand R.layout.view_access_item_click_info to ViewDataBinding, which inflates or
 * binds the layout. A concrete subclass supplies every view through the constructor, and the final
 * fields never change after that.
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

public abstract class ViewAccessItemClickInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView saveText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final EditText sizeInput;

  @NonNull
  public final EditText timeInput;

  /**
   * The order of the parameters matters. The subclass passes its array slots in this exact
   * sequence, so if two parameters of the same type were swapped, for example sizeInput and
   * timeInput, the fields would silently point at the wrong views.
   */
  public ViewAccessItemClickInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flDel, FrameLayout flCancel,
      ConstraintLayout constraintLayout, AppCompatTextView saveText, AppCompatTextView titleText,
      EditText sizeInput, EditText timeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDel = flDel;
    this.flCancel = flCancel;
    this.constraintLayout = constraintLayout;
    this.saveText = saveText;
    this.titleText = titleText;
    this.sizeInput = sizeInput;
    this.timeInput = timeInput;
  }

  @NonNull
  public static ViewAccessItemClickInfoBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAccessItemClickInfoBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ViewAccessItemClickInfoBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccessItemClickInfoBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the root is inflated on its own and gets no
    // layout params from a container.
    return ViewDataBinding.<ViewAccessItemClickInfoBinding>inflateInternal(inflater, R.layout.view_access_item_click_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewAccessItemClickInfoBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAccessItemClickInfoBinding>inflateInternal(inflater, R.layout.view_access_item_click_info, parent, attachToParent, component);
  }

  @Deprecated
  public static ViewAccessItemClickInfoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view is the root of an inflated view_access_item_click_info
    // layout.
    return (ViewAccessItemClickInfoBinding)bind(component, view, R.layout.view_access_item_click_info);
  }
}
