/*
 * Describes the views and the one view model of the dialog_sign_vip layout: an image view, a
 * RecyclerView and a title TextView, plus a bindable SignVipVM held in mViewModel. Each inflate or
 * bind overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * counterpart. That counterpart hands R.layout.dialog_sign_vip to ViewDataBinding.inflateInternal
 * or bind and casts the result to this type. Subclasses supply setViewModel; getViewModel only
 * returns whatever that setter last stored.
 */
package com.rainy.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rainy.check.R;
import com.rainy.check.in.view.vm.SignVipVM;

public abstract class  DialogSignVipBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public SignVipVM mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size the observer slots a subclass
   * may register. The three views arrive already resolved and are kept as final fields.
   */
  public  DialogSignVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgRight, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRight = imgRight;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind;
   * DialogSignVipBindingImpl also marks its dirty flag 0x2.
   */
  public abstract void setViewModel(@Nullable SignVipVM viewModel);

  @Nullable
  public SignVipVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSignVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root belongs to no view group, so
    // the caller must add binding.getRoot() where it is needed.
    return ViewDataBinding.<DialogSignVipBinding>inflateInternal(inflater, R.layout.dialog_sign_vip, null, false, component);
  }

  @NonNull
  public static DialogSignVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the inflated view.
    return ViewDataBinding.<DialogSignVipBinding>inflateInternal(inflater, R.layout.dialog_sign_vip, root, attachToRoot, component);
  }

  public static DialogSignVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_sign_vip so that the binding found for it can be cast to this
    // type.
    return (DialogSignVipBinding)bind(component, view, R.layout.dialog_sign_vip);
  }
}
