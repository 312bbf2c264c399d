/*
 * Binds the layout that holds an image and an index text to typed fields. The one-argument
 * constructor has the library collect the layout's views into a three-slot array. The second
 * constructor casts those slots into the parent's fields, keeps the root frame here and schedules
 * a rebind. The binding has no variables or observed fields, so executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public class ViewAccessItemIdelBindingImpl extends ViewAccessItemIdelBinding {


    /**
     * Maps view ids to slots in the array that mapBindings fills: img goes to slot 1 and tv_index
     * to slot 2, while slot 0 holds the root frame.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    static{
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img, 1);
        viewIdMap.put(R.id.tv_index, 2);
    }
    @Nullable
    public static final IncludedLayouts includedLayouts;
    static{
        includedLayouts = null;
    }

    @NonNull
    public final FrameLayout rootFrame;

    public ViewAccessItemIdelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the highest slot index plus one, so adding a view to viewIdMap means
        // raising this number as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    @SuppressWarnings("unchecked")
    public ViewAccessItemIdelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
            , @NonNull Object[] bindings
        ) {
        // The slot order here must match viewIdMap; swapping these casts would hand the text view
        // to the image cast and throw a ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clearing the tag left by the layout frees it, and setRootTag then marks the root as
        // belonging to this binding.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // invalidate any pending bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit, so hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the only work. The field starts with all
            // bits set, so the binding already counts as pending before the constructor's
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
