/*
 * Binds the view_access_item_click_info layout. It fills the seven views of the base class and
 * holds four more containers of its own: the card layout, the background view and two field
 * layouts. On each dirty pass it calls ViewBindingAdapter.radius with three values: 70 for the two
 * FrameLayouts, 30 for the card and background, and 20 for the two field layouts. Dirty tracking
 * works the same way as in the other bindings: invalidateAll sets bit 0 and requests a rebind, and
 * executeBindings consumes the flags under the instance lock.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public class ViewAccessItemClickInfoBindingImpl extends ViewAccessItemClickInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views are found by id and go into slots 7 to 10. The ids and the field names differ:
     * wheel_time fills timeInput and wheel_size fills sizeInput.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.wheel_time, 8);
        sViewsWithIds.put(R.id.wheel_size, 9);
        sViewsWithIds.put(R.id.tv_save, 10);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat cardLayout;
    @NonNull
    public final android.view.View backgroundView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat firstFieldLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat secondFieldLayout;

    public ViewAccessItemClickInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Layout of the 11-slot array: slot 0 is the ConstraintLayout root, 1 is cardLayout, 2 is
        // backgroundView, 3 and 4 are the first and second field layouts, 5 is flDel and 6 is
        // flCancel, all found by tag. Slot 7 is tv_title, 8 is wheel_time, 9 is wheel_size and 10
        // is tv_save.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ViewAccessItemClickInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (EditText) bindings[9]
            , (EditText) bindings[8]
            );
        // Each view found through a binding tag in slots 0 to 6 has that tag cleared here. The
        // views found by id are left unchanged.
        this.flDel.setTag(null);
        this.flCancel.setTag(null);
        this.cardLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.cardLayout.setTag(null);
        this.backgroundView = (android.view.View) bindings[2];
        this.backgroundView.setTag(null);
        this.firstFieldLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.firstFieldLayout.setTag(null);
        this.secondFieldLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.secondFieldLayout.setTag(null);
        this.constraintLayout.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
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
        // Bit 0 is set only by invalidateAll, so all six radius calls happen together: on the
        // first pass and again after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.flDel, 70.0F);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.flCancel, 70.0F);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.cardLayout, 30.0F);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.backgroundView, 30.0F);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.firstFieldLayout, 20.0F);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.secondFieldLayout, 20.0F);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
