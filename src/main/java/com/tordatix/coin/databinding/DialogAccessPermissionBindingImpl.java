/*
 * Binds the access-permission dialog layout's views and, on the first binding pass, rounds the
 * corners of the top view and the open-text view through a static adapter. The constructor maps
 * the root into an array of views, passes two text views to the parent class, keeps the layout
 * root and top view itself, and then marks everything dirty. invalidateAll sets one dirty bit and
 * asks for a rebind, and executeBindings reads and clears the flags under the object's lock. It
 * applies the radii only when that bit is set. No variables are bound, so setVariable stores
 * nothing and onFieldChange never reports a change.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public class DialogAccessPermissionBindingImpl extends DialogAccessPermissionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has an id but no expression, so listing it here with index 3 makes mapBindings
        // put it at bindings[3], which the constructor hands to the parent class.
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutRoot;
    @NonNull
    public final android.view.View topView;

    public DialogAccessPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: root at 0, top view at 1, the open text at 2 and the title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogAccessPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.layoutRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags used to find views while mapping are cleared once each view is held in a field.
        this.layoutRoot.setTag(null);
        this.topView = (android.view.View) bindings[1];
        this.topView.setTag(null);
        this.tvOpen.setTag(null);
        setRootTag(root);
        // Marks the layout dirty so the first executeBindings pass applies the corner radii.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because every expression in this layout is a constant.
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
            // Copying and clearing under the lock means an invalidateAll that arrives during the
            // pass sets the flag again and is handled on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The top view gets a 30 radius and the open text a 40 radius. Both are fixed, so
            // re-running the pass gives the same result.
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.topView, 30.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvOpen, 40.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
