/*
 * Declares the binding for the dialog_hw_asr layout, which exposes its VoiceWaveView, along with
 * the static entry points that inflate or bind that layout. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_hw_asr. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Binding resolves
 * through the module's DataBinderMapperImpl, which builds DialogHwAsrBindingImpl once the root tag
 * matches.
 */
package com.tordatix.huawei.asr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hms.mlplugin.asr.view.VoiceWaveView;
import com.tordatix.huawei.asr.R;

public abstract class DialogHwAsrBinding extends ViewDataBinding {
  @NonNull
  public final VoiceWaveView voiceWaveView;

  public DialogHwAsrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VoiceWaveView voiceWaveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceWaveView = voiceWaveView;
  }

  @NonNull
  public static DialogHwAsrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHwAsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHwAsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHwAsrBinding>inflateInternal(inflater, R.layout.dialog_hw_asr, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHwAsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHwAsrBinding>inflateInternal(inflater, R.layout.dialog_hw_asr, null, false, component);
  }

  public static DialogHwAsrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHwAsrBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns DialogHwAsrBindingImpl for this layout; a root
    // view with the wrong tag raises IllegalArgumentException there instead.
    return (DialogHwAsrBinding)ViewDataBinding.bind(component, view, R.layout.dialog_hw_asr);
  }
}
