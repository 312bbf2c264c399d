/*
 * Gives typed access to the fg_voice_chat views, namely an action bar, a text input, three image
 * views, a RecyclerView and a SwipeRefreshLayout, plus a bindable VoiceChatVM. Instances come only
 * from the static factories, which all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fg_voice_chat. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to the concrete subclass, which also
 * decides which bindings slot feeds each constructor parameter.
 */
package com.tordatix.model.change.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.model.change.voice.vm.VoiceChatVM;
import com.tordatix.model.change.voice.R;
import com.tordatix.ui.view.ActionBar;

public abstract class FgVoiceChatBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final AppCompatEditText chatInput;

  @NonNull
  public final ImageView floatingWindowIcon;

  @NonNull
  public final AppCompatImageView voiceInputIcon;

  @NonNull
  public final AppCompatImageView voiceSettingsIcon;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Read back by getViewModel; written only through the subclass's setViewModel.
   */
  @Bindable
  protected VoiceChatVM viewModel;

  /**
   * Parameter order is fixed because the subclass passes views by position; reordering here
   * without changing its casts would hand the wrong view to a field or throw ClassCastException.
   */
  public FgVoiceChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, AppCompatEditText chatInput, ImageView floatingWindowIcon,
      AppCompatImageView voiceInputIcon, AppCompatImageView voiceSettingsIcon,
      RecyclerView chatRecycler, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.chatInput = chatInput;
    this.floatingWindowIcon = floatingWindowIcon;
    this.voiceInputIcon = voiceInputIcon;
    this.voiceSettingsIcon = voiceSettingsIcon;
    this.chatRecycler = chatRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable VoiceChatVM viewModel);

  @Nullable
  public VoiceChatVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FgVoiceChatBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgVoiceChatBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgVoiceChatBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only when fg_voice_chat maps to an FgVoiceChatBinding subclass.
    return (FgVoiceChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fg_voice_chat, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FgVoiceChatBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FgVoiceChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fg_voice_chat, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fg_voice_chat layout.
   */
  public static FgVoiceChatBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgVoiceChatBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FgVoiceChatBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fg_voice_chat);
  }
}
