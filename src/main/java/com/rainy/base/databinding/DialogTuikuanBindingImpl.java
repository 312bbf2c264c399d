/*
 * Builds the dialog_tuikuan binding from an inflated tree and applies fixed values once per
 * rebind. mapBindings fills a 9-slot array: slots 0 to 4 hold views found by tag, and slots 5 to 8
 * hold views found through the ids in sViewsWithIds. The second constructor passes those slots to
 * the parent fields, keeps slot 2 as mboundView2, clears the tags and calls invalidateAll.
 * executeBindings then applies the radius values while bit 0x1 of mDirtyFlags is set.
 */
package com.rainy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;
import com.tordatix.databinding.view.ViewBindingAdapter;

public class DialogTuikuanBindingImpl extends DialogTuikuanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 5 through 8. Slots 0 to 4 are absent because those views carry
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.wheelview, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_sure, 8);
    }
    // views
    @NonNull
    public final android.view.View mboundView2;

    public DialogTuikuanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogTuikuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (View) bindings[1]
            , (com.tordatix.ui.view.SWheelView) bindings[6]
            );
        this.firstFrame.setTag(null);
        this.secondFrame.setTag(null);
        // Slot 2 has no field in DialogTuikuanBinding, so it is held here for executeBindings to
        // reach.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        this.handleView.setTag(null);
        // Tags the root so the binding can be found from its view; the rebind is scheduled only
        // after all fields are set.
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
            // Copies and zeroes the flags under the lock so that a concurrent invalidateAll sets
            // bit 0x1 again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The two frames get 70f, mboundView2 gets 40f and handleView gets 30f; all four
                // values are constants, so each pass sets the same values.
                ViewBindingAdapter.radius(this.firstFrame, 70f);
                ViewBindingAdapter.radius(this.secondFrame, 70f);
                ViewBindingAdapter.radius(this.mboundView2, 40f);
                ViewBindingAdapter.radius(this.handleView, 30f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
