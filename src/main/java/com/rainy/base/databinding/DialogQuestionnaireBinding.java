/*
 * Gives typed access to the dialog_questionnaire layout, which has a TextView and a
 * LinearLayoutCompat stored as final fields. The inflate overloads build the tree from
 * R.layout.dialog_questionnaire, either detached or under a parent, and bind wraps a view already
 * inflated from it. Each route delegates to a ViewDataBinding helper and casts the result to this
 * type.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

public abstract class DialogQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat optionsContainer;

  @NonNull
  public final TextView titleTextView;

  /**
   * The TextView comes first and the container second, the reverse of the field declarations;
   * positional callers must keep this order.
   */
  public DialogQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView, LinearLayoutCompat optionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.optionsContainer = optionsContainer;
  }

  @NonNull
  public static DialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so the caller passes only the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and false: the root comes back unattached for the caller to place.
    return (DialogQuestionnaireBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_questionnaire, null, false, _bindingComponent);
  }

  @NonNull
  public static DialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree joins root; if false, root provides only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (DialogQuestionnaireBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_questionnaire, root, attachToRoot, _bindingComponent);
  }

  public static DialogQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionnaireBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast is sound only for a view inflated from dialog_questionnaire.
    return (DialogQuestionnaireBinding)bind(_bindingComponent, view, R.layout.dialog_questionnaire);
  }
}
