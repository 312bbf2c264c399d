/*
 * Gives typed access to the four TextViews of the dialog_privacy_kly layout. Unlike
 * DialogPrivacyBinding, it exposes no field for the layout root, so callers reach the root through
 * getRoot from ViewDataBinding. The inflate overloads create the tree from
 * R.layout.dialog_privacy_kly, and bind wraps an existing view of that layout. Both cast the
 * ViewDataBinding result to this type.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

public abstract class DialogPrivacyKlyBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * The TextViews are taken in first-to-fourth order; the fields are declared in a different
   * order, so the parameter list is what counts.
   */
  public DialogPrivacyKlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @NonNull
  public static DialogPrivacyKlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyKlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The root is inflated with no parent and not attached; the caller adds it where it is shown.
    return (DialogPrivacyKlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy_kly, null, false, _bindingComponent);
  }

  @NonNull
  public static DialogPrivacyKlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root; if false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyKlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (DialogPrivacyKlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy_kly, root, attachToRoot, _bindingComponent);
  }

  public static DialogPrivacyKlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyKlyBinding bind(@NonNull View view, @Nullable Object _bindingComponent)
  {
    // The cast depends on the view having come from dialog_privacy_kly.
    return (DialogPrivacyKlyBinding)bind(_bindingComponent, view, R.layout.dialog_privacy_kly);
  }
}
