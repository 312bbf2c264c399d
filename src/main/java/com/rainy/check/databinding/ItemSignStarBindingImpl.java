/*
 * Binds a SignVipDto to the item_sign_star layout: two text views show its VIP info and star text,
 * and two hint views receive a visibility flag and a corner radius. setStarData marks bit 0x1 and
 * requests a rebind, while invalidateAll marks bit 0x2. executeBindings takes and clears the flags
 * under the object lock. It refreshes the texts and hint flags when either bit is set, and it
 * applies the radius only for bit 0x2.
 */
package com.rainy.check.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BR;

public class ItemSignStarBindingImpl extends ItemSignStarBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  @NonNull
  public final android.widget.TextView mboundView1;

  @NonNull
  public final android.widget.TextView mboundView2;

  // bit 0x1: starData changed, bit 0x2: full rebind
  public long mDirtyFlags = -1L;

  public ItemSignStarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0, the two text views at 1 and 2, nonVipHint at 3 and vipHint at 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemSignStarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
    // Slot 3 becomes nonVipHint and slot 4 becomes vipHint, in the parameter order that the
    // superclass constructor expects.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindingObjects[3]
        , (android.widget.TextView) bindingObjects[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindingObjects[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindingObjects[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindingObjects[2];
    this.mboundView2.setTag(null);
    // The hint views are tagged as well, so their tags are cleared like the others.
    this.nonVipHint.setTag(null);
    this.vipHint.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.starData == variableId) {
      setStarData((com.tordatix.base.view.dto.SignVipDto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStarData(@Nullable com.tordatix.base.view.dto.SignVipDto SignVipDto) {
    this.starData = SignVipDto;
    synchronized(this) {
      // Marks only the data bit. The radius block stays skipped unless a full rebind is also
      // pending.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that starData changed, then requests the pass that
    // applies the change.
    notifyPropertyChanged(BR.starData);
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
        // These defaults apply when starData is null: both texts are null and starDataHas is
        // false.
        java.lang.String starDataVipInfo = null;
        com.tordatix.base.view.dto.SignVipDto starData = this.starData;
        java.lang.String starDataStar = null;
        boolean starDataHas = false;
        boolean starDataNotHas = false;

        // The mask 0x3 covers both a data change and a full rebind, so the first pass after
        // construction also fills the texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (starData != null) {
                    starDataStar = starData.getStar();
                    starDataHas = starData.isHas();
                    starDataVipInfo = starData.getVipInfo();
                }
                // XOR with true negates, so exactly one hint flag is true. For example, isHas true
                // gives starDataNotHas false.
                starDataNotHas = starDataHas ^ true;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, starDataVipInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, starDataStar);
            // Each hint view gets the opposite flag. With null starData, nonVipHint receives true
            // and vipHint receives false.
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.nonVipHint, starDataNotHas);
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.vipHint, starDataHas);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The radius depends on no data, so it is set only on a full rebind.
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.nonVipHint, 24.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.vipHint, 24.0f);
        }
  }
}
