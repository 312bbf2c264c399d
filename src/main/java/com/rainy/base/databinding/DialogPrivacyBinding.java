/*
 * Gives typed access to the dialog_privacy layout: a LinearLayout named rootLayout and four
 * TextViews, passed in through the constructor and stored as final fields. The inflate overloads
 * create the tree from R.layout.dialog_privacy, either standalone or under a given parent. bind
 * wraps a view already inflated from that layout. Each path delegates to a ViewDataBinding helper
 * and casts the result to this type.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * The arguments arrive as rootLayout and then the TextViews in first-to-fourth order, which is
   * not the field declaration order. Whoever constructs this must match the parameter list.
   */
  public DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView, TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with false leaves the inflated root detached for the caller to place.
    return (DialogPrivacyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy, null, false, _bindingComponent);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root; if false, root serves only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (DialogPrivacyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, _bindingComponent);
  }

  public static DialogPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast holds only for views inflated from dialog_privacy.
    return (DialogPrivacyBinding)bind(_bindingComponent, view, R.layout.dialog_privacy);
  }
}
