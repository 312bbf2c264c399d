/*
 * Gives typed access to the fg_draw layout's root, content and bottom layouts, its title text and
 * its draw image. It also carries two bindable view-model fields, one for the user and one for the
 * draw state. The static entry points bind an existing view or inflate the layout, using the
 * default DataBindingUtil component when none is given. They cast the result of bind or
 * inflateInternal for R.layout.fg_draw. Getters return the stored models, while the setters are
 * abstract, so how a new model is stored and applied to the views is left to a subclass.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.coin.R;
import com.tordatix.coin.vm.DrawVM;

public abstract class FgDrawBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView drawImage;

  /**
   * Both models are null until a subclass setter stores them.
   */
  @Bindable
  public CommonUserVM mUserVm;

  @Bindable
  public DrawVM mDrawVm;

  /**
   * Views must be passed in this order: root layout, content layout, bottom layout, title text,
   * draw image.
   */
  public FgDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, ConstraintLayout contentLayout,
      LinearLayoutCompat bottomLayout, AppCompatTextView titleText, AppCompatImageView drawImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.drawImage = drawImage;
  }

  public static FgDrawBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgDrawBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of an fg_draw layout.
    return (FgDrawBinding)bind(bindingComponent, view, R.layout.fg_draw);
  }

  @NonNull
  public static FgDrawBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params for the root.
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgDrawBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgDrawBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (FgDrawBinding)inflateInternal(inflater, R.layout.fg_draw, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FgDrawBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null parent and false means the root has no parent layout params until it is added
    // somewhere.
    return (FgDrawBinding)inflateInternal(inflater, R.layout.fg_draw, null, false, bindingComponent);
  }

  @Nullable
  public CommonUserVM getUserVm() {
    // Returns whatever a subclass setter last stored, which may be null.
    return mUserVm;
  }

  /**
   * Subclasses decide how a new user model is stored and applied to the views.
   */
  public abstract void setUserVm(@Nullable CommonUserVM userVm);

  @Nullable
  public DrawVM getDrawVm() {
    return mDrawVm;
  }

  /**
   * Subclasses decide how a new draw model is stored and applied to the views.
   */
  public abstract void setDrawVm(@Nullable DrawVM drawVm);
}
