/*
 * Declares typed view references for the act_complaint layout, plus the static inflate and bind
 * entry points for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.act_complaint, and bind resolves an already inflated view through the same layout id.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The twelve
 * final fields are set only in the constructor, so a subclass must provide all of them, including
 * the six payment-issue rows and the list.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rainy.base.R;

public abstract class ActComplaintBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNameText;

  @NonNull
  public final ImageView appIconImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView complaintList;

  @NonNull
  public final LinearLayout paymentIssueLayout;

  @NonNull
  public final LinearLayout paymentIssueLayout2;

  @NonNull
  public final LinearLayout paymentIssueLayout3;

  @NonNull
  public final LinearLayout paymentIssueLayout4;

  @NonNull
  public final LinearLayout paymentIssueLayout5;

  @NonNull
  public final LinearLayout paymentIssueLayout6;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The order of these parameters is positional and differs from the field order; a subclass has
   * to pass each view in its matching slot, or fields such as paymentIssueLayout2 and
   * paymentIssueLayout3 will be swapped.
   */
  public ActComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIconImage, ImageView backImage, LinearLayout paymentIssueLayout,
      LinearLayout paymentIssueLayout2, LinearLayout paymentIssueLayout3,
      LinearLayout paymentIssueLayout4, LinearLayout paymentIssueLayout5,
      LinearLayout paymentIssueLayout6, LinearLayoutCompat rootLayout,
      RecyclerView complaintList, TextView appNameText, TextView titleText) {
    // The base class receives the root view and _localFieldCount before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameText = appNameText;
    this.appIconImage = appIconImage;
    this.backImage = backImage;
    this.complaintList = complaintList;
    this.paymentIssueLayout = paymentIssueLayout;
    this.paymentIssueLayout2 = paymentIssueLayout2;
    this.paymentIssueLayout3 = paymentIssueLayout3;
    this.paymentIssueLayout4 = paymentIssueLayout4;
    this.paymentIssueLayout5 = paymentIssueLayout5;
    this.paymentIssueLayout6 = paymentIssueLayout6;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ActComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached tree, for example for an activity's
    // setContentView.
    return (ActComplaintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_complaint, null, false, bindingComponent);
  }

  @NonNull
  public static ActComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root as part of
    // inflation.
    return (ActComplaintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_complaint, root, attachToRoot, bindingComponent);
  }

  public static ActComplaintBinding bind(@NonNull View view) {
    // Uses the default component, so adapters come from whatever default is registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActComplaintBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The binding is looked up for R.layout.act_complaint, and the cast assumes the result belongs
    // to this class.
    return (ActComplaintBinding)bind(bindingComponent, view, R.layout.act_complaint);
  }
}
