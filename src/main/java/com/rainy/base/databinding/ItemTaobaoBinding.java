/*
 * Declares the typed handle for its item layout: six view references (a button, three images and
 * two text views) fixed at construction, plus one bindable bean. The subclass implements the
 * setter, and the getter returns whatever it last stored. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, using DataBindingUtil's default
 * component when none is passed.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;
import com.tordatix.base.bean.taobao.TaobaoBean;

public abstract class ItemTaobaoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Null until the subclass setter runs; its description is the only value the rebind pass reads.
   */
  @Bindable
  public TaobaoBean mTaobao;

  /**
   * Receives views already cast from the subclass's bindings array and stores them once, so the
   * fields never change afterwards.
   */
  public ItemTaobaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBuy, ImageView image1, ImageView image2, ImageView image3,
      AppCompatTextView tvDesc, AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }

  public abstract void setTaobao(@Nullable TaobaoBean taobaoBean);

  @Nullable
  public TaobaoBean getTaobao() {
    return mTaobao;
  }

  @NonNull
  public static ItemTaobaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaobaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaobaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps the root in the binding class registered for
    // that layout id.
    return ViewDataBinding.<ItemTaobaoBinding>inflateInternal(inflater, R.layout.item_taobao, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTaobaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemTaobaoBinding>inflateInternal(inflater, R.layout.item_taobao, null, false, component);
  }

  public static ItemTaobaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaobaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ItemTaobaoBinding)bind(component, view, R.layout.item_taobao);
  }
}
