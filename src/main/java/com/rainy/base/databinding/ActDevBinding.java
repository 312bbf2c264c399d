/*
 * Abstract binding for the act_dev layout. It holds the action bar, the root FrameLayout and an
 * inner LinearLayout, and offers static factories that inflate the layout or bind an existing
 * view. The short overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding with R.layout.act_dev. ActDevBindingImpl supplies
 * the concrete view wiring.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;
import com.tordatix.ui.view.ActionBar;

public abstract class ActDevBinding extends ViewDataBinding {

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Subclasses pass in views they have already looked up. _localFieldCount is the number of
   * observed fields, which ActDevBindingImpl gives as 0.
   */
  public ActDevBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, FrameLayout frameLayout, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static ActDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component keeps every overload on one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActDevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; a null root means nothing is
    // attached.
    return ViewDataBinding.<ActDevBinding>inflateInternal(inflater, R.layout.act_dev, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActDevBinding>inflateInternal(inflater, R.layout.act_dev, null, false, component);
  }

  @Deprecated
  public static ActDevBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from act_dev; the cast assumes the view came from that layout.
    return (ActDevBinding)bind(component, view, R.layout.act_dev);
  }
}
