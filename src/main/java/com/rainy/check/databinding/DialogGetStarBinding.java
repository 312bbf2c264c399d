/*
 * Abstract binding for the dialog_get_star layout. It keeps the layout's four text views in final
 * fields that the constructor fills once. The inflate overloads build the view tree from
 * R.layout.dialog_get_star, and the bind overloads wrap a view that was inflated earlier. The
 * non-deprecated forms supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * forms, which take an explicit component.
 */
package com.rainy.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.R;

public abstract class DialogGetStarBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, and the four views are stored as
   * given, in argument order.
   */
  public DialogGetStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, AppCompatTextView thirdText,
      TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static DialogGetStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGetStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGetStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached. The layout id
    // also selects DialogGetStarBindingImpl through the tag check in DataBinderMapperImpl.
    return ViewDataBinding.<DialogGetStarBinding>inflateInternal(inflater, R.layout.dialog_get_star, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogGetStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGetStarBinding>inflateInternal(inflater, R.layout.dialog_get_star, root, attachToRoot, component);
  }

  public static DialogGetStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetStarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a DialogGetStarBinding for this layout id. A root
    // view whose tag does not match makes the mapper throw instead.
    return (DialogGetStarBinding)bind(component, view, R.layout.dialog_get_star);
  }
}
