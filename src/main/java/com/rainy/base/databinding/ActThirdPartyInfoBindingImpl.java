/*
 * Binds the act_third_party_info layout, whose only bound work is putting a fixed title string on
 * its ActionBar. There are no variables and no observed fields, so the single dirty bit 0x1 is set
 * only by invalidateAll. executeBindings applies the title whenever that bit is present, which is
 * the first pass after construction and any later full invalidation.
 */
package com.rainy.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActThirdPartyInfoBindingImpl extends ActThirdPartyInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP = null;
    
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    public long mDirtyFlags = -1L;
    
    public ActThirdPartyInfoBindingImpl(@Nullable DataBindingComponent _objectclassDataBindingComponent_, @NonNull View root) {
        // The two collected views are the LinearLayout root at index 0 and the ActionBar at index
        // 1.
        this(_objectclassDataBindingComponent_, root, mapBindings(_objectclassDataBindingComponent_, root, 2, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    public ActThirdPartyInfoBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, since nothing in this layout watches a LiveData or observable
        // field.
        super(_bindingComponent, root, 0, (com.tordatix.ui.view.ActionBar) bindings[1]);
        this.actionBar.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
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
        // No variable is declared for this layout, so the value is discarded whatever variableId
        // it carries.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.tordatix.ui.view.ActionBarAdapter.setTitle(this.actionBar, "\u7b2c\u4e09\u65b9\u4fe1\u606f\u5171\u4eab\u6e05\u5355");
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
