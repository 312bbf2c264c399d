/*
 * Abstract binding for the act_privacy_list layout; it exposes the action bar and static factories
 * that inflate the layout or bind an existing view. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated forms, which pass
 * R.layout.act_privacy_list to ViewDataBinding. ActPrivacyListBindingImpl provides the concrete
 * view setup.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;
import com.tordatix.ui.view.ActionBar;

public abstract class ActPrivacyListBinding extends ViewDataBinding {

  @NonNull
  public final ActionBar actionBar;

  /**
   * actionBar is the only view kept here; the root LinearLayout is held by the subclass as
   * mboundView0.
   */
  public ActPrivacyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }

  @NonNull
  public static ActPrivacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPrivacyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActPrivacyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPrivacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A null root is allowed; with attachToRoot true the tree is added to root.
    return ViewDataBinding.<ActPrivacyListBinding>inflateInternal(inflater, R.layout.act_privacy_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActPrivacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActPrivacyListBinding>inflateInternal(inflater, R.layout.act_privacy_list, null, false, component);
  }

  @Deprecated
  public static ActPrivacyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so ViewDataBinding knows which layout the view is expected to come
    // from.
    return (ActPrivacyListBinding)bind(component, view, R.layout.act_privacy_list);
  }
}
