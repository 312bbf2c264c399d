/*
 * Abstract binding for the act_pro_center layout. It holds the action bar, the container and four
 * SettingItem rows, plus the bindable view-model field mVm. Static factories inflate the layout or
 * bind an existing view, and the short forms supply DataBindingUtil's default component. setVm is
 * implemented by ActProCenterBindingImpl, which stores the model, marks it dirty and routes row
 * clicks to it. getVm just reads the field, so it returns whatever setVm or setVariable last
 * stored.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;
import com.tordatix.base.view.vm.ProCenterVM;
import com.tordatix.ui.view.ActionBar;
import com.tordatix.ui.view.SettingItem;

public abstract class ActProCenterBinding extends ViewDataBinding {

  @Bindable
  public ProCenterVM mVm;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final SettingItem personalInfoItem;

  @NonNull
  public final SettingItem thirdPartyItem;

  @NonNull
  public final SettingItem privacyItem;

  @NonNull
  public final SettingItem agreementItem;

  /**
   * The parameter order differs from the slot order the subclass uses: slots 5, 6, 3 and 4 go to
   * personalInfoItem, thirdPartyItem, privacyItem and agreementItem.
   */
  public ActProCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, LinearLayoutCompat containerLayout, SettingItem personalInfoItem,
      SettingItem thirdPartyItem, SettingItem privacyItem, SettingItem agreementItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.containerLayout = containerLayout;
    this.personalInfoItem = personalInfoItem;
    this.thirdPartyItem = thirdPartyItem;
    this.privacyItem = privacyItem;
    this.agreementItem = agreementItem;
  }

  @NonNull
  public static ActProCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActProCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActProCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActProCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which XML is inflated, and component may be null.
    return ViewDataBinding.<ActProCenterBinding>inflateInternal(inflater, R.layout.act_pro_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActProCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActProCenterBinding>inflateInternal(inflater, R.layout.act_pro_center, null, false, component);
  }

  @Deprecated
  public static ActProCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActProCenterBinding)bind(component, view, R.layout.act_pro_center);
  }

  /**
   * Implementations must store vm and schedule a rebind, so that click handlers see the new model.
   */
  public abstract void setVm(@Nullable ProCenterVM vm);

  @Nullable
  public ProCenterVM getVm() {
    return mVm;
  }
}
