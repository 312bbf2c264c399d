/*
 * Holds the thirteen view references of the fg_sign layout and two bindable view models, SignVm in
 * mSignVm and RySignVM in mRySignVm. Subclasses set the models through the abstract setSignVm and
 * setRySignVm, while the getters only return the stored fields. Each static inflate or bind
 * overload without a component supplies DataBindingUtil.getDefaultComponent(). It then passes
 * R.layout.fg_sign to ViewDataBinding.inflateInternal or bind and casts the result. The two
 * marquee lists and signList are RecyclerView-based views whose content comes from outside this
 * class.
 */
package com.rainy.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rainy.check.R;
import com.rainy.check.in.view.vm.RySignVM;
import com.rainy.check.in.view.vm.SignVm;
import com.tordatix.base.view.view.MarqueeRecyclerView;
import com.tordatix.ui.view.ActionBar;

public abstract class  FgSignBinding extends ViewDataBinding {

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final MarqueeRecyclerView marqueeFirst;

  @NonNull
  public final MarqueeRecyclerView marqueeSecond;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final RecyclerView signList;

  @NonNull
  public final LinearLayoutCompat signLayout;

  @NonNull
  public final AppCompatTextView signTitle;

  @Bindable
  public SignVm mSignVm;

  /**
   * Second, independent model. Setting one of the two models has no effect on the other field.
   */
  @Bindable
  public RySignVM mRySignVm;

  /**
   * The constructor takes the views in layout order (actionBar, signTitle, signLayout,
   * contentLayout and so on), not in field declaration order. A positional caller must match it,
   * or views of the same type would end up swapped, such as pointsText and dateText or tipText and
   * ruleText.
   */
  public  FgSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, AppCompatTextView signTitle, LinearLayoutCompat signLayout,
      LinearLayout contentLayout, FrameLayout frameContainer, MarqueeRecyclerView marqueeFirst,
      MarqueeRecyclerView marqueeSecond, TextView hintText, AppCompatTextView pointsText,
      AppCompatTextView dateText, TextView tipText, TextView ruleText, RecyclerView signList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.hintText = hintText;
    this.marqueeFirst = marqueeFirst;
    this.marqueeSecond = marqueeSecond;
    this.pointsText = pointsText;
    this.dateText = dateText;
    this.tipText = tipText;
    this.ruleText = ruleText;
    this.signList = signList;
    this.signLayout = signLayout;
    this.signTitle = signTitle;
  }

  /**
   * Implementations must store signVm in mSignVm, because getSignVm reads that field directly.
   */
  public abstract void setSignVm(@Nullable SignVm signVm);

  @Nullable
  public SignVm getSignVm() {
    return mSignVm;
  }

  /**
   * Implementations must likewise store rySignVm in mRySignVm for getRySignVm to see it.
   */
  public abstract void setRySignVm(@Nullable RySignVM rySignVm);

  @Nullable
  public RySignVM getRySignVm() {
    return mRySignVm;
  }

  @NonNull
  public static FgSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated fragment root is not attached, so the
    // host must add or return it.
    return ViewDataBinding.<FgSignBinding>inflateInternal(inflater, R.layout.fg_sign, null, false, component);
  }

  @NonNull
  public static FgSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Gives the inflated root layout parameters from root, and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FgSignBinding>inflateInternal(inflater, R.layout.fg_sign, root, attachToRoot, component);
  }

  public static FgSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to fg_sign, or the found binding cannot be cast to FgSignBinding.
    return (FgSignBinding)bind(component, view, R.layout.fg_sign);
  }
}
