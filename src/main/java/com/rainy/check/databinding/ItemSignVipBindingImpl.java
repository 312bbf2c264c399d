/*
 * Concrete binding for item_sign_vip that maps its three views and gives the VIP layout a fixed
 * radius. The constructor fills the slot array, assigns the fields, clears the tags used for
 * lookup and calls invalidateAll, so the first pending pass applies the radius. The dirty flags
 * are shared between invalidateAll and executeBindings under the object lock. SignData is only
 * stored, never read during binding.
 */
package com.rainy.check.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.R;
import com.rainy.check.in.view.vm.SignData;

import binding.BR;

public class ItemSignVipBindingImpl extends ItemSignVipBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only tv_day is mapped by id, to slot 2; vipLayout is found by its binding tag at slot 1.
    sViewsWithIds.put(R.id.tv_day, 2);
  }

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  // bit 0x2 requests a full rebind
  public long mDirtyFlags = -1L;

  public ItemSignVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, vipLayout at 1 and tv_day at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemSignVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindingObjects[1]
        , (android.widget.TextView) bindingObjects[2]
        );
    // vipLayout was located by its tag, so the tag is cleared here. dayText, which is found by id,
    // is left untouched.
    this.vipLayout.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindingObjects[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flags with 0x2 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value, including the initial -1, means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.signData == variableId) {
      setSignData((SignData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSignData(@Nullable SignData SignData) {
    // Only keeps the value for getSignData. No dirty bit is set and no rebind is requested.
    this.signData = SignData;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and reset atomically, so bits set during this pass survive for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Runs only when bit 0x2 is set, that is once after each invalidateAll, applying a radius
        // of 10.0f to vipLayout.
        com.tordatix.databinding.view.ViewBindingAdapter.radius(this.vipLayout, 10.0f);
    }
  }
}
