/*
 * Concrete binding for the move-info layout. The constructor resolves 13 view slots through
 * mapBindings: tagged slots 0 to 7 and id-mapped slots 8 to 12. It passes eight views to the
 * superclass, keeps the remaining containers itself, and then flags the whole binding dirty. The
 * following executeBindings applies constant corner radii to the delete and cancel frames and to
 * the containers, then clears the flag. Nothing observable is tracked, so later passes do work
 * only after invalidateAll sets the single dirty bit again.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public class ViewAccessMoveInfoBindingImpl extends ViewAccessMoveInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map fills slots 8 to 12. tv_title becomes titleText, wheel_time becomes timeEdit,
        // wheel_size becomes sizeEdit, wheel_long_click_time becomes longClickTimeEdit, and
        // tv_save becomes saveText, matching the casts in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.wheel_time, 9);
        sViewsWithIds.put(R.id.wheel_size, 10);
        sViewsWithIds.put(R.id.wheel_long_click_time, 11);
        sViewsWithIds.put(R.id.tv_save, 12);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat topContainer;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat sizeContainer;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat timeContainer;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat longClickContainer;

    public ViewAccessMoveInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 13 must stay one above the highest index used, here 12, or mapBindings
        // has no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ViewAccessMoveInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, which becomes rootLayout. Slots 6 and 7 are the two
        // FrameLayouts, and slots 8 to 12 are the id-mapped text and edit views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            );
        // Only the tagged views have their binding tags cleared. The id-mapped views never carried
        // one.
        this.flDel.setTag(null);
        this.flCancel.setTag(null);
        this.topContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.topContainer.setTag(null);
        this.topDivider = (android.view.View) bindings[2];
        this.topDivider.setTag(null);
        // sizeContainer comes from slot 4 and timeContainer from slot 3, so the slot order differs
        // from the field order.
        this.sizeContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.sizeContainer.setTag(null);
        this.timeContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.timeContainer.setTag(null);
        this.longClickContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.longClickContainer.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This puts bit 0 in mDirtyFlags and schedules the first pass. The radii are applied only
        // by that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for the only binding group, which is the fixed radii. It
                // overwrites the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings has taken and cleared the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered because the superclass was given 0 local fields, so a change
        // notification never requests a rebind.
        return false;
    }
    // --- executeBindings ---
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed together under the lock, so an invalidation that
        // races with this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass after construction reads 0x1, so the test passes and seven
        // radius calls run. With no invalidateAll in between, the next pass reads 0 and skips
        // them.
        if ((dirtyFlags & 0x1L) != 0) {
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.flDel, 70.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.flCancel, 70.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.topContainer, 30.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.topDivider, 30.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.timeContainer, 20.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.sizeContainer, 20.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.longClickContainer, 20.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
