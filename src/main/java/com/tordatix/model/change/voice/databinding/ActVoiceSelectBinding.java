/*
 * Exposes the views of the act_voice_select layout, an ActionBar and a RecyclerView, together with
 * a bindable VoiceManagerVM reference. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.act_voice_select, and the
 * short overloads fill in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * setViewModel and the binding logic, so callers obtain instances only through these factories.
 */
package com.tordatix.model.change.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.model.change.voice.vm.VoiceManagerVM;
import com.tordatix.model.change.voice.R;
import com.tordatix.ui.view.ActionBar;

public abstract class ActVoiceSelectBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final RecyclerView recyclerVoices;

  /**
   * Held here so getViewModel can return it; the subclass's setViewModel is the only writer shown.
   */
  @Bindable
  protected VoiceManagerVM viewModel;

  /**
   * Both views arrive already resolved by the subclass from its bindings array, and
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  public ActVoiceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, RecyclerView recyclerVoices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerVoices = recyclerVoices;
  }

  public abstract void setViewModel(@Nullable VoiceManagerVM viewModel);

  @Nullable
  public VoiceManagerVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActVoiceSelectBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActVoiceSelectBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVoiceSelectBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only when this layout resource maps to an ActVoiceSelectBinding subclass; any
    // other mapping throws ClassCastException.
    return (ActVoiceSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_voice_select, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActVoiceSelectBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActVoiceSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_voice_select, null, false, bindingComponent);
  }

  /**
   * Expects the root view of an already inflated act_voice_select layout, not an arbitrary view.
   */
  public static ActVoiceSelectBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVoiceSelectBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActVoiceSelectBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.act_voice_select);
  }
}
