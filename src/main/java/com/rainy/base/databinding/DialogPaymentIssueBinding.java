/*
 * Gives typed access to the views of the dialog_payment_issue layout: one EditText, two
 * FrameLayouts, three ImageViews and four TextViews, each held as a final field. The constructor
 * only stores the views it is handed. A subclass that resolves them from the inflated tree decides
 * which view reaches which field, so the argument order matters. The static inflate and bind
 * overloads route through ViewDataBinding helpers with R.layout.dialog_payment_issue and cast the
 * result to this type.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

public abstract class DialogPaymentIssueBinding extends ViewDataBinding {
  @NonNull
  public final EditText etProblemInput;

  @NonNull
  public final FrameLayout flAddImage;

  @NonNull
  public final FrameLayout flSelectedImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivSelectedImage;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogSubtitle;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * After ivSelectedImage the TextViews arrive as tvCharCount, tvDialogSubtitle, tvDialogTitle,
   * tvConfirm, which differs from the field declaration order. Any caller must follow the
   * parameter list: the last TextView argument becomes tvConfirm, not tvDialogTitle.
   */
  public DialogPaymentIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etProblemInput, FrameLayout flAddImage, FrameLayout flSelectedImage,
      ImageView ivClose, ImageView ivDeleteImage, ImageView ivSelectedImage, TextView tvCharCount,
      TextView tvDialogSubtitle, TextView tvDialogTitle, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProblemInput = etProblemInput;
    this.flAddImage = flAddImage;
    this.flSelectedImage = flSelectedImage;
    this.ivClose = ivClose;
    this.ivDeleteImage = ivDeleteImage;
    this.ivSelectedImage = ivSelectedImage;
    this.tvCharCount = tvCharCount;
    this.tvConfirm = tvConfirm;
    this.tvDialogSubtitle = tvDialogSubtitle;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static DialogPaymentIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and attachToRoot false leave the root view unattached; the caller places it in
    // a dialog or container itself.
    return (DialogPaymentIssueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_issue, null, false, _bindingComponent);
  }

  @NonNull
  public static DialogPaymentIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. If attachToRoot is true, the inflated tree is added to root; if false,
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (DialogPaymentIssueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_issue, root, attachToRoot, _bindingComponent);
  }

  public static DialogPaymentIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentIssueBinding bind(@NonNull View view, @Nullable Object _bindingComponent)
  {
    // The cast is valid only for a view inflated from dialog_payment_issue.
    return (DialogPaymentIssueBinding)bind(_bindingComponent, view, R.layout.dialog_payment_issue);
  }
}
