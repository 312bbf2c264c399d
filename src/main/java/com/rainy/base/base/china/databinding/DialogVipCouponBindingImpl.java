/*
 * Concrete binding for dialog_vip_coupon that resolves its views from the layout and applies fixed
 * styling once. The first constructor collects the views into a 12-slot array with mapBindings.
 * The second constructor casts those slots into the parent's fields, clears the binding tags and
 * marks the binding dirty. executeBindings later reads and clears mDirtyFlags under the object's
 * lock, and when bit 0x1 is set it applies a gradient and corner radii through ViewBindingAdapter;
 * no variables or observed fields are held.
 */
package com.rainy.base.base.china.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.base.china.R;

public class DialogVipCouponBindingImpl extends DialogVipCouponBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 11 are found by view id. Slot 0 is the root, and slots 1 to 4 are filled by
    // mapBindings from tagged views.
    sViewsWithIds.put(R.id.tv_xsyh, 5);
    sViewsWithIds.put(R.id.tv_current_time, 6);
    sViewsWithIds.put(R.id.tv_price, 7);
    sViewsWithIds.put(R.id.tv_danwei, 8);
    sViewsWithIds.put(R.id.tv_membership_text, 9);
    sViewsWithIds.put(R.id.tv_original_price, 10);
    sViewsWithIds.put(R.id.img_cancel, 11);
  }

  /**
   * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public DialogVipCouponBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 12 is the array length, covering slots 0 to 11 used in the call below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public DialogVipCouponBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[11], (android.widget.LinearLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // Once the views are mapped, their binding tags are cleared; only the root gets a tag again,
    // through setRootTag.
    this.rootLayout.setTag(null);
    this.gradientLabel.setTag(null);
    this.memberBadge.setTag(null);
    this.couponBadge.setTag(null);
    this.saleBadge.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag executeBindings tests, so invalidating always reapplies the full
      // styling.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction or invalidateAll until executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables: every id is reported as handled, and nothing is stored.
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
      // Reading and resetting happen together under the lock, so an invalidateAll arriving after
      // the reset sets the flag again for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // gradientLabel gets two color strings, a left-to-right orientation and 30f, and the three
        // badges each get a radius of 10f; the values never change between passes.
        com.tordatix.databinding.view.ViewBindingAdapter.setBgColors(this.gradientLabel, "#ED8B68", "#E7623F", android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT, 30f);
        com.tordatix.databinding.view.ViewBindingAdapter.radius(this.memberBadge, 10f);
        com.tordatix.databinding.view.ViewBindingAdapter.radius(this.couponBadge, 10f);
        com.tordatix.databinding.view.ViewBindingAdapter.radius(this.saleBadge, 10f);
    }
  }
}
