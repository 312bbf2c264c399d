/*
 * Gives typed access to the dialog_tuikuan layout: two FrameLayouts, a plain View, three
 * AppCompatTextViews, a LinearLayoutCompat root and an SWheelView, all stored as final fields. The
 * constructor only records the views it receives; a subclass that resolves them from the inflated
 * tree decides which view fills which parameter. The inflate and bind overloads delegate to
 * ViewDataBinding helpers with R.layout.dialog_tuikuan and cast the result to this type.
 */
package com.rainy.base.databinding;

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

import com.rainy.base.R;
import com.tordatix.ui.view.SWheelView;

public abstract class DialogTuikuanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final View handleView;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView sureText;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final SWheelView wheelView;

  /**
   * The parameter order is frames, root layout, cancel, sure, title, handle view, wheel view,
   * unlike the field order. For example, the seventh view argument becomes handleView.
   */
  public DialogTuikuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout firstFrame, FrameLayout secondFrame, LinearLayoutCompat rootLayout,
      AppCompatTextView cancelText, AppCompatTextView sureText, AppCompatTextView titleText,
      View handleView, SWheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.rootLayout = rootLayout;
    this.cancelText = cancelText;
    this.sureText = sureText;
    this.titleText = titleText;
    this.handleView = handleView;
    this.wheelView = wheelView;
  }

  @NonNull
  public static DialogTuikuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component so callers pass only the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTuikuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The tree is inflated with no parent and not attached; the caller must add the root itself.
    return (DialogTuikuanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tuikuan, null, false, _bindingComponent);
  }

  @NonNull
  public static DialogTuikuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root; if false, root gives only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTuikuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (DialogTuikuanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tuikuan, root, attachToRoot, _bindingComponent);
  }

  public static DialogTuikuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTuikuanBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast is valid only for a view inflated from dialog_tuikuan.
    return (DialogTuikuanBinding)bind(_bindingComponent, view, R.layout.dialog_tuikuan);
  }
}
