/*
 * Declares the typed view holder for the dialog_login layout: six view references fixed at
 * construction, plus static factories that inflate or bind that layout through ViewDataBinding and
 * cast the result. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated forms, which take the component explicitly.
 */
package com.rainy.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.login.R;

public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat mActionLayout;

  @NonNull
  public final AppCompatImageView mLeadIcon;

  @NonNull
  public final AppCompatTextView mSubtitleText;

  @NonNull
  public final AppCompatImageView mSelectIcon;

  @NonNull
  public final AppCompatTextView mTitleText;

  @NonNull
  public final LinearLayoutCompat mContainerLayout;

  /**
   * Subclasses must pass the views in this parameter order (action, lead, select, container,
   * subtitle, title), which differs from the field order; each field is assigned by name.
   * _localFieldCount goes to the base class as the number of observable slots.
   */
  public DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat mActionLayout, AppCompatImageView mLeadIcon,
      AppCompatImageView mSelectIcon, LinearLayoutCompat mContainerLayout,
      AppCompatTextView mSubtitleText, AppCompatTextView mTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionLayout = mActionLayout;
    this.mLeadIcon = mLeadIcon;
    this.mSubtitleText = mSubtitleText;
    this.mSelectIcon = mSelectIcon;
    this.mTitleText = mTitleText;
    this.mContainerLayout = mContainerLayout;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding to create, and the cast assumes that
    // binding is of this type.
    return (DialogLoginBinding)bind(bindingComponent, view, R.layout.dialog_login);
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with false returns the inflated root unattached, so the caller must add it to
    // a window or container.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, bindingComponent);
  }
}
