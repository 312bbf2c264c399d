/*
 * Connects the act_pro_center views to a ProCenterVM. The constructor maps a 7-slot array, clears
 * tags and creates four click dispatchers. On a full invalidation, executeBindings titles the
 * action bar and the four rows, hides each row's image and line, rounds one LinearLayout and
 * attaches throttled click listeners. Two dirty bits exist: 0x1 for the view model and 0x2 for
 * everything else. Only 0x2 drives view updates, so setVm changes which model onClick calls
 * without redrawing anything.
 */
package com.rainy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;
import com.tordatix.base.view.vm.ProCenterVM;
import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.ui.view.ActionBar;
import com.tordatix.ui.view.ActionBarAdapter;
import com.tordatix.ui.view.SettingItem;
import com.tordatix.ui.view.SettingItemAdapter;

import app.ui.BindingClickDispatcher;

import app.codes.BindingVariableIds;

/**
 * Each item click goes through a BindingClickDispatcher tagged with a source id. That id selects a
 * case in onClick.
 */
public class ActProCenterBindingImpl extends ActProCenterBinding implements BindingClickDispatcher.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With a null id map, all 7 slots (0–6) hold views with bound attributes, matching the casts
    // in the constructor.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final LinearLayout mboundView2;
  /**
   * These four listeners are final and built once. The digit in each field name does not match the
   * dispatcher's source id; for example, mCallback5 carries id 3.
   */
  @Nullable
  public final View.OnClickListener mCallback5;
  @Nullable
  public final View.OnClickListener mCallback7;
  @Nullable
  public final View.OnClickListener mCallback6;
  @Nullable
  public final View.OnClickListener mCallback8;

  public ActProCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 slots hold the root container at 0, the action bar at 1, the rounded LinearLayout at 2
    // and the rows at 3–6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActProCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ActionBar) bindings[1]
        , (LinearLayoutCompat) bindings[0]
        , (SettingItem) bindings[5]
        , (SettingItem) bindings[6]
        , (SettingItem) bindings[3]
        , (SettingItem) bindings[4]
        );
    this.actionBar.setTag(null);
    // This LinearLayout has no superclass field; it is kept here for the radius adapter in
    // executeBindings.
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.containerLayout.setTag(null);
    this.personalInfoItem.setTag(null);
    this.thirdPartyItem.setTag(null);
    this.privacyItem.setTag(null);
    this.agreementItem.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new BindingClickDispatcher(this, 3);
    // Source ids map to rows as follows: 3 is personal info, 4 third party, 1 privacy and 2
    // agreement. onClick switches on the same numbers, so changing one side means changing the
    // other.
    mCallback7 = new BindingClickDispatcher(this, 4);
    mCallback6 = new BindingClickDispatcher(this, 1);
    mCallback8 = new BindingClickDispatcher(this, 2);
    // Called last, so the first bind sees every listener already created; it sets 0x2, the bit
    // that applies the titles and listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops a pending 0x1 bit; executeBindings never tests 0x1, so
        // the views are updated the same way either way.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the vm id is accepted, and any other id returns false. The cast throws
      // ClassCastException if variable is not a ProCenterVM.
      if (BindingVariableIds.vm == variableId) {
        setVm((ProCenterVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ProCenterVM Vm) {
    // The field is stored before the flag and the notification, so observers and the next click
    // read the new value.
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs registered property listeners about vm. The rebind that
    // follows, with only 0x1 set, just clears the flags.
    notifyPropertyChanged(BindingVariableIds.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The action bar title is a string resource id (an int), while the row titles are literal
    // strings.
    int viewModelActionBarTwoUtilSetTitleStrTitleStr = 0;
    java.lang.String viewModelActionBarTwoUtilSetTitleStrTitleStr1 = null;
    java.lang.String settingItemOneUtilSetTitleStrThirdPartyTitleStr = null;
    java.lang.String settingItemOneUtilSetTitleStrPrivacyTitleStr = null;
    java.lang.String settingItemOneUtilSetTitleStrAgreementTitleStr = null;

    // Values are computed only when bit 0x2 is set. After setVm alone, dirtyFlags is 0x1, 0x1 &
    // 0x2 is 0, and all five locals stay at their defaults, unused.
    if ((dirtyFlags & 0x2L) != 0) {
                viewModelActionBarTwoUtilSetTitleStrTitleStr = R.string.setting_pro_center;
                viewModelActionBarTwoUtilSetTitleStrTitleStr1 = "个人信息收集清单";
                settingItemOneUtilSetTitleStrThirdPartyTitleStr = "第三方信息共享清单";
                settingItemOneUtilSetTitleStrPrivacyTitleStr = "隐私政策";
                settingItemOneUtilSetTitleStrAgreementTitleStr = "用户协议";
    }
    if ((dirtyFlags & 0x2L) != 0) {
        ActionBarAdapter.setTitle(this.actionBar, viewModelActionBarTwoUtilSetTitleStrTitleStr);
        // The 20f value goes to the radius adapter for the LinearLayout at slot 2.
        ViewBindingAdapter.radius(this.mboundView2, 20f);
        // Each row gets the same three calls: image hidden, line hidden, then its title.
        SettingItemAdapter.setGoneImage(this.personalInfoItem, true);
        SettingItemAdapter.setGoneLine(this.personalInfoItem, true);
        SettingItemAdapter.setTitle(this.personalInfoItem, viewModelActionBarTwoUtilSetTitleStrTitleStr1);
        SettingItemAdapter.setGoneImage(this.thirdPartyItem, true);
        SettingItemAdapter.setGoneLine(this.thirdPartyItem, true);
        SettingItemAdapter.setTitle(this.thirdPartyItem, settingItemOneUtilSetTitleStrThirdPartyTitleStr);
        SettingItemAdapter.setGoneImage(this.privacyItem, true);
        SettingItemAdapter.setGoneLine(this.privacyItem, true);
        SettingItemAdapter.setTitle(this.privacyItem, settingItemOneUtilSetTitleStrPrivacyTitleStr);
        SettingItemAdapter.setGoneImage(this.agreementItem, true);
        SettingItemAdapter.setGoneLine(this.agreementItem, true);
        SettingItemAdapter.setTitle(this.agreementItem, settingItemOneUtilSetTitleStrAgreementTitleStr);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Listeners are attached only on a full invalidation; because they are final and read mVm
        // when clicked, a new vm needs no reattachment.
        ViewBindingAdapter.throttleClick(this.personalInfoItem, this.mCallback5, null);
        ViewBindingAdapter.throttleClick(this.thirdPartyItem, this.mCallback7, null);
        ViewBindingAdapter.throttleClick(this.privacyItem, this.mCallback6, null);
        ViewBindingAdapter.throttleClick(this.agreementItem, this.mCallback8, null);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    // mVm is read once, at click time, so a row tapped before setVm, or after setVm(null), does
    // nothing.
    ProCenterVM vm = mVm;
    // The cases follow the ids given to the dispatchers: 1 is the privacy row, 4 third party, 3
    // personal info and 2 agreement. An unknown id matches no case and does nothing.
    switch(sourceId) {
      case 1: {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.clickPrivacy();
        }
        break;
      }
      case 4: {
        // vm != null
        boolean vmJavaLangObjectNull5 = false;
        vmJavaLangObjectNull5 = (vm) != (null);
        if (vmJavaLangObjectNull5) {
          vm.clickThirdPartyInfo();
        }
        break;
      }
      case 3: {
        // vm != null
        boolean vmJavaLangObjectNull7 = false;
        vmJavaLangObjectNull7 = (vm) != (null);
        if (vmJavaLangObjectNull7) {
          vm.clickGeRen();
        }
        break;
      }
      case 2: {
        // vm != null
        boolean vmJavaLangObjectNull9 = false;
        vmJavaLangObjectNull9 = (vm) != (null);
        if (vmJavaLangObjectNull9) {
          vm.clickAgreement();
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
