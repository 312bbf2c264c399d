/*
 * Wires the act_dev views into ActDevBinding and, on a full bind, sets the action bar title to a
 * fixed literal and rounds the inner LinearLayout's corners. It keeps one dirty bit: the
 * constructor and invalidateAll set it, and executeBindings reads and clears it under the lock
 * before running both adapters. No variables are bindable, so a bind without a prior invalidateAll
 * writes nothing.
 */
package com.rainy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.ui.view.ActionBar;
import com.tordatix.ui.view.ActionBarAdapter;

public class ActDevBindingImpl extends ActDevBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id-only views, the 3 slots hold just the views with bound attributes. These are the
    // FrameLayout root at 0, the ActionBar at 1 and the LinearLayout at 2, matching the casts
    // below.
    sViewsWithIds = null;
  }

  public ActDevBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActDevBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ActionBar) bindings[1]
        , (FrameLayout) bindings[0]
        , (LinearLayout) bindings[2]
        );
    this.actionBar.setTag(null);
    this.frameLayout.setTag(null);
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then clearing under the lock means bits set by a rebind request while the
        // adapters run are kept for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelActionBarTwoUtilSetTitleStrTitleStr = null;

    // Both blocks test the same bit, so the title is computed and applied only when 0x1 was set.
    if ((dirtyFlags & 0x1L) != 0) {
                viewModelActionBarTwoUtilSetTitleStrTitleStr = "开发者模式";
    }
    if ((dirtyFlags & 0x1L) != 0) {
        ActionBarAdapter.setTitle(this.actionBar, viewModelActionBarTwoUtilSetTitleStrTitleStr);
        // The corner radius is applied in the same pass as the title, once per invalidation.
        ViewBindingAdapter.radius(this.linearLayout, 10f);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
