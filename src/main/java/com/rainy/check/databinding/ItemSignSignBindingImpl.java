/*
 * Concrete binding for item_sign_sign that locates its views and applies a fixed radius to the
 * inner layout. The constructor maps the view tree into a slot array, wires the slots to fields
 * and calls invalidateAll, so the first pending pass applies the radius. invalidateAll and
 * executeBindings share the dirty flags under the object lock. The SignData value is stored, but
 * executeBindings reads nothing from it.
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

public class ItemSignSignBindingImpl extends ItemSignSignBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // These views are found by id rather than by binding tag: tv_star_size goes to slot 2 and
    // tv_day to slot 3 of the array that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_star_size, 2);
    sViewsWithIds.put(R.id.tv_day, 3);
  }

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  @NonNull
  public final android.widget.LinearLayout mboundView1;

  // bit 0x2 requests a full rebind
  public long mDirtyFlags = -1L;

  public ItemSignSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count is 4: the root at 0, the tagged inner layout at 1, and the two id-mapped text
    // views at 2 and 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemSignSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
    // Slot 3 (tv_day) becomes dayText and slot 2 (tv_star_size) becomes starSizeText, matching the
    // indices in sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindingObjects[3]
        , (android.widget.TextView) bindingObjects[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindingObjects[0];
    // Once the view is mapped, the tag used to locate it is cleared.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindingObjects[1];
    this.mboundView1.setTag(null);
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
      // Any non-zero value, including the initial -1, counts as pending.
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
    // Only stores the value for getSignData. No dirty bit is set here.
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
      // The flags are copied and cleared under the lock, so a change that arrives during the pass
      // sets bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Runs only when bit 0x2 is set. For example, flags 0x2 give 0x2 & 0x2 = 2, so the radius
        // is applied once per invalidateAll.
        com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView1, 10.0f);
    }
  }
}
