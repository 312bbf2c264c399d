/*
 * Typed holder for one row of the item_voice_select layout, with three image views, three text
 * views and the root LinearLayout, plus a bindable VoiceType. Rows are created through the static
 * factories, which reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_voice_select. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setVoiceType is implemented by the subclass, and
 * getVoiceType returns whatever was last stored.
 */
package com.tordatix.model.change.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.model.change.voice.dto.VoiceType;
import com.tordatix.model.change.voice.R;

public abstract class ItemVoiceSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView playSampleIcon;

  @NonNull
  public final AppCompatImageView selectedIcon;

  @NonNull
  public final AppCompatImageView avatarIcon;

  /**
   * This is the row layout's root itself, filled from slot 0 by the subclass.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView vipLabel;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Stays null until setVoiceType, or setVariable with BR.voiceType, stores a value.
   */
  @Bindable
  protected VoiceType voiceType;

  /**
   * Views must be supplied in this order, because the subclass maps its slots to these positions.
   */
  public ItemVoiceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView playSampleIcon, AppCompatImageView selectedIcon,
      AppCompatImageView avatarIcon, LinearLayout rootLayout, AppCompatTextView vipLabel,
      AppCompatTextView descriptionText, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playSampleIcon = playSampleIcon;
    this.selectedIcon = selectedIcon;
    this.avatarIcon = avatarIcon;
    this.rootLayout = rootLayout;
    this.vipLabel = vipLabel;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
  }

  public abstract void setVoiceType(@Nullable VoiceType voiceType);

  @Nullable
  public VoiceType getVoiceType() {
    return voiceType;
  }

  @NonNull
  public static ItemVoiceSelectBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceSelectBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoiceSelectBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only when this layout maps to an ItemVoiceSelectBinding subclass.
    return (ItemVoiceSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_select, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemVoiceSelectBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemVoiceSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_select, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated item_voice_select row, such as a recycled item view.
   */
  public static ItemVoiceSelectBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceSelectBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemVoiceSelectBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_voice_select);
  }
}
