/*
 * Builds the view_suspend binding. mapBindings fills fifteen slots: slots 0 to 2 hold the tagged
 * rootLayout, llContainer and hiddenView, and slots 3 to 14 come from the id table set up in the
 * static block. The constructor hands these slots to the superclass in its parameter order and
 * clears the three tags, then invalidateAll sets the only dirty bit and requests a pass.
 * executeBindings takes and zeroes the flags under lock and applies fixed styling once: radius 14f
 * on rootLayout, radius 10f on llContainer and gone with true on hiddenView.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.databinding.view.ViewBindingAdapter;

public class ViewSuspendBindingImpl extends ViewSuspendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a slot index used in the constructor below. Adding a view needs a new
        // index here, a larger count passed to mapBindings and a matching constructor argument.
        sViewsWithIds.put(R.id.img_start, 3);
        sViewsWithIds.put(R.id.tv_start, 4);
        sViewsWithIds.put(R.id.ll_more, 5);
        sViewsWithIds.put(R.id.ll_add, 6);
        sViewsWithIds.put(R.id.ll_remove, 7);
        sViewsWithIds.put(R.id.ll_home_setting, 8);
        sViewsWithIds.put(R.id.ll_record, 9);
        sViewsWithIds.put(R.id.ll_hide_show, 10);
        sViewsWithIds.put(R.id.img_show_hide, 11);
        sViewsWithIds.put(R.id.tv_show_hide, 12);
        sViewsWithIds.put(R.id.ll_close, 13);
        sViewsWithIds.put(R.id.ll_sort, 14);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public ViewSuspendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 is the highest slot index, 14, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ViewSuspendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example,
        // bindings[11] comes first because imgShowHide is the first parameter.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[3]
            , (LinearLayoutCompat) bindings[0]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[13]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayoutCompat) bindings[9]
            , (LinearLayoutCompat) bindings[7]
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayoutCompat) bindings[1]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.llContainer.setTag(null);
        this.hiddenView.setTag(null);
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
        // No observables are registered, so no change can ever mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter.radius(this.rootLayout, 14f);
            ViewBindingAdapter.radius(this.llContainer, 10f);
            // Like the two radius calls, this runs only while bit 0x1L is set, which happens only
            // after invalidateAll.
            ViewBindingAdapter.gone(this.hiddenView, true);
        }
    }
}
