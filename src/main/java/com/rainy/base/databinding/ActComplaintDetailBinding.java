/*
 * Declares typed view references for the act_complaint_detail layout, plus the static inflate and
 * bind entry points for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.act_complaint_detail. bind resolves an already inflated view through the same id.
 * Overloads lacking a component use DataBindingUtil.getDefaultComponent(). The eleven final
 * fields, including an editable text box, a RecyclerView and a SwipeRefreshLayout, are fixed by
 * the constructor for the life of the binding.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rainy.base.R;

public abstract class ActComplaintDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Parameters are positional and ordered differently from the fields; a subclass must match each
   * slot, for example passing the refresh container as refreshLayout and not as containerLayout.
   */
  public ActComplaintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit, ImageView iconImage, ImageView arrowImage, ImageView closeImage,
      LinearLayout containerLayout, LinearLayoutCompat toolbarLayout, RecyclerView detailList,
      SwipeRefreshLayout refreshLayout, TextView headerText, TextView submitText,
      TextView statusText) {
    // The base class is set up with the root view and field count before the view fields are
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.closeImage = closeImage;
    this.containerLayout = containerLayout;
    this.toolbarLayout = toolbarLayout;
    this.detailList = detailList;
    this.refreshLayout = refreshLayout;
    this.headerText = headerText;
    this.submitText = submitText;
    this.statusText = statusText;
  }

  @NonNull
  public static ActComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached root that the caller must place
    // itself.
    return (ActComplaintDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_complaint_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new tree is added to root; with false, root is not changed by
    // this call.
    return (ActComplaintDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_complaint_detail, root, attachToRoot, bindingComponent);
  }

  public static ActComplaintDetailBinding bind(@NonNull View view) {
    // Uses the default component, so adapter lookup follows the registered default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActComplaintDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding is resolved for R.layout.act_complaint_detail, and the cast assumes the result
    // is this class.
    return (ActComplaintDetailBinding)bind(bindingComponent, view, R.layout.act_complaint_detail);
  }
}
