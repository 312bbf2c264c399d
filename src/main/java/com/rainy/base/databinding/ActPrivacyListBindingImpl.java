/*
 * Wires the act_privacy_list views and sets the action bar's title to a fixed literal. The
 * constructor casts the 2-slot array into the ActionBar (slot 1) and the root LinearLayout (slot
 * 0), clears their tags and marks the single dirty bit. executeBindings clears the flags under the
 * lock and writes the title only when that bit was set. There are no bindable variables, so only
 * invalidateAll leads to another title write.
 */
package com.rainy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.ui.view.ActionBar;
import com.tordatix.ui.view.ActionBarAdapter;

public class ActPrivacyListBindingImpl extends ActPrivacyListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public ActPrivacyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ActPrivacyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ActionBar) bindings[1]
        );
    this.actionBar.setTag(null);
    // The root LinearLayout is stored here so its tag can be cleared; the superclass has no field
    // for it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the fields are assigned and the tags cleared, since the scheduled executeBindings
    // uses actionBar.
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
        // Taking the snapshot and resetting together under the lock keeps any bits a concurrent
        // invalidateAll sets for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelActionBarTwoUtilSetTitleStrTitleStr = null;

    if ((dirtyFlags & 0x1L) != 0) {
                viewModelActionBarTwoUtilSetTitleStrTitleStr = "个人信息收集清单";
    }
    // Without the dirty bit nothing is written, so a pass that follows no invalidation leaves the
    // title as it was.
    if ((dirtyFlags & 0x1L) != 0) {
        ActionBarAdapter.setTitle(this.actionBar, viewModelActionBarTwoUtilSetTitleStrTitleStr);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
