/*
 * Concrete binding for act_complaint that resolves views from the inflated layout and styles one
 * container once. The first constructor gathers 13 slots with mapBindings. The second passes the
 * typed slots to the parent, keeps slot 1 in its own roundedLayout field, clears tags and
 * invalidates. executeBindings takes and clears mDirtyFlags under the lock, then applies a corner
 * radius when bit 0x1 is set.
 */
package com.rainy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

public class ActComplaintBindingImpl extends ActComplaintBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 12 are located by view id, while slots 0 (root) and 1 (roundedLayout) come from
    // tagged views.
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_app_icon, 4);
    sViewsWithIds.put(R.id.tv_app_name, 5);
    sViewsWithIds.put(R.id.ll_payment_issue, 6);
    sViewsWithIds.put(R.id.ll_payment_issue_2, 7);
    sViewsWithIds.put(R.id.ll_payment_issue_3, 8);
    sViewsWithIds.put(R.id.ll_payment_issue_4, 9);
    sViewsWithIds.put(R.id.ll_payment_issue_5, 10);
    sViewsWithIds.put(R.id.ll_payment_issue_6, 11);
    sViewsWithIds.put(R.id.rv_complaint_list, 12);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the flags to 0x1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout roundedLayout;

  public ActComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array length of 13 covers slots 0 to 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public ActComplaintBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[11], (androidx.appcompat.widget.LinearLayoutCompat) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[12], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3]
        );
    // Slot 1 is not among the parent's fields, so it is cast and stored here before its tag is
    // cleared.
    this.roundedLayout = ((android.widget.LinearLayout) bindings[1]);
    this.roundedLayout.setTag(null);
    this.rootLayout.setTag(null);
    // setRootTag runs after the tags are cleared, so the root keeps a link back to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x1 and then calling requestRebind schedules executeBindings to apply the radius.
      mDirtyFlags = 0x1L;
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
    // No variables exist, so every id is accepted without anything being stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing to observe, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under one lock, so a flag set afterwards survives to the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // roundedLayout gets radius 10f, applied once per invalidation.
        com.tordatix.databinding.view.ViewBindingAdapter.radius(this.roundedLayout, 10f);
    }
  }
}
