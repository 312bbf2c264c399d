/*
 * Binds the view_access_how layout. It keeps the three views the base class exposes and adds two
 * more, cardLayout and backgroundView, that only this subclass holds. On each dirty pass it calls
 * ViewBindingAdapter.radius with 70 for the frame layout and with 30 for the card layout and the
 * background view. The methods invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock. After construction, bit 0 is the only bit that can be set.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public class ViewAccessHowBindingImpl extends ViewAccessHowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_sure is the only view found by id, and it goes into slot 4. Slots 0 to 3 are filled from
     * binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_sure, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat cardLayout;
    @NonNull
    public final android.view.View backgroundView;

    public ViewAccessHowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Layout of the 5-slot array: slot 0 is the ConstraintLayout root, 1 is cardLayout, 2 is
        // backgroundView, 3 is the FrameLayout, and 4 is tv_sure.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewAccessHowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Each view found by tag has that tag cleared once it has been read. setRootTag then
        // records this binding on the root view.
        this.frameLayout.setTag(null);
        this.cardLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.cardLayout.setTag(null);
        this.backgroundView = (android.view.View) bindings[2];
        this.backgroundView.setTag(null);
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
        // Bit 0 is set only by invalidateAll, and the constructor calls it. This branch therefore
        // runs on the first pass and again after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.frameLayout, 70.0F);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.cardLayout, 30.0F);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.backgroundView, 30.0F);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
