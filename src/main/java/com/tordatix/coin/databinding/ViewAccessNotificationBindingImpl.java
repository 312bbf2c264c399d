/*
 * Concrete binding for the notification layout. Its constructor maps seven view slots: tagged
 * slots 0 to 4 and id-mapped slots 5 and 6. It gives five of them to the superclass, keeps a top
 * container and divider as its own fields, and marks itself dirty. The first executeBindings
 * applies fixed corner radii to the two frames, the top container and the divider. With no
 * variables or observed fields, further passes act only after invalidateAll.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public class ViewAccessNotificationBindingImpl extends ViewAccessNotificationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_title fills slot 5, which becomes titleText, and tv_save fills slot 6, which becomes
        // saveText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat topContainer;
    @NonNull
    public final android.view.View topDivider;

    public ViewAccessNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots cover indices 0 to 6. Index 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewAccessNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are the delete and cancel frames. Slots 1 and 2 are taken below as
        // topContainer and topDivider.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The binding tags on the tagged views are cleared once each view has been placed in its
        // field.
        this.flDel.setTag(null);
        this.flCancel.setTag(null);
        this.topContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.topContainer.setTag(null);
        this.topDivider = (android.view.View) bindings[2];
        this.topDivider.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This sets the dirty bit and schedules the pass that applies the radii.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, covering the constant radius bindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true only between an invalidation and the next executeBindings.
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
        // With 0 local fields nothing is observed, so this never asks for a rebind.
        return false;
    }
    // --- executeBindings ---
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically, so a concurrent invalidateAll is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass reads 0x1 and applies the four radii, 70 on each frame and 30 on
        // the container and the divider. Later passes read 0 and skip them.
        if ((dirtyFlags & 0x1L) != 0) {
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.flDel, 70.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.flCancel, 70.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.topContainer, 30.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.topDivider, 30.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
