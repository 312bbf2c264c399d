/*
 * Declares the binding for the item_sign_user layout and exposes its avatar image view and name
 * text view. The binding has no bindable variable, so callers set these views directly. The
 * inflate overloads resolve to ViewDataBinding.inflateInternal with this layout id, using the
 * default component when none is given. bind attaches to a view that is already inflated.
 */
package com.rainy.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.R;

public abstract class ItemSignUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Receives views that are already located and stores each one once in a final field.
   */
  public ItemSignUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView userAvatar, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @NonNull
  public static ItemSignUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemSignUserBinding>inflateInternal(inflater, R.layout.item_sign_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view has no container layout parameters.
    return ViewDataBinding.<ItemSignUserBinding>inflateInternal(inflater, R.layout.item_sign_user, null, false, component);
  }

  public static ItemSignUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_sign_user.
    return (ItemSignUserBinding)bind(component, view, R.layout.item_sign_user);
  }
}
