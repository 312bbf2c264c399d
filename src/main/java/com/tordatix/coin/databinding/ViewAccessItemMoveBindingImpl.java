/*
 * Concrete binding for the move-item layout. The library fills four slots, the root frame is kept
 * here, and the image and two text views go to the parent, after which a rebind is scheduled. With
 * no variables or bound expressions, executeBindings only clears the dirty flag.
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

public class ViewAccessItemMoveBindingImpl extends ViewAccessItemMoveBinding {


    @Nullable
    public static final SparseIntArray viewIdMap;
    static{
        // img, tv_index and tv_ab take slots 1 to 3, and slot 0 holds the root frame.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img, 1);
        viewIdMap.put(R.id.tv_index, 2);
        viewIdMap.put(R.id.tv_ab, 3);
    }
    @Nullable
    public static final IncludedLayouts includedLayouts;
    static{
        includedLayouts = null;
    }

    @NonNull
    public final FrameLayout rootFrame;

    public ViewAccessItemMoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3, so the count must grow along with viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    @SuppressWarnings("unchecked")
    public ViewAccessItemMoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
            , @NonNull Object[] bindings
        ) {
        // Slot 3 (tv_ab) is passed before slot 2 (tv_index) because the parent takes abText before
        // indexText; keep this pairing when changing the map.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // The layout's tag is cleared before setRootTag marks the root for this binding.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // invalidate any pending bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single set bit keeps hasPendingBindings true until executeBindings clears it.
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
        // Returns true for any id and stores nothing.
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
            // Clearing is the whole pass. The field starts with all bits set, so the binding
            // counts as pending from construction onward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
