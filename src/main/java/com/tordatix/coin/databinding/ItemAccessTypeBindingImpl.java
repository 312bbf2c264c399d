/*
 * Fills an access-type row from its AccessItemDTO. setItem stores the DTO and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings copies the DTO's name into the text view and its
 * res into the icon when either bit is set. The DTO is read only during a pass and none of its
 * values are observed, so edits to a DTO that is already set show only after setItem or
 * invalidateAll is called again.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordatix.coin.dto.AccessItemDTO;
import com.tordatix.databinding.imageView.ImageViewBindingAdapter;

public class ItemAccessTypeBindingImpl extends ItemAccessTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views are found by binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView mboundView2;

    public ItemAccessTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root container, 1 for the icon and 2 for the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAccessTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields, so nothing is observed and onFieldChange never asks for a
        // rebind.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            );
        this.iconImage = (AppCompatImageView) bindings[1];
        this.iconImage.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers a full pass, because executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the id setItem announces; any other id returns false.
        if (2 == variableId) {
            setItem((AccessItemDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AccessItemDTO Item) {
        item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
        String itemName = null;
        AccessItemDTO item = this.item;
        int itemRes = 0;

        // With a null item, the icon is given res 0 and the label null rather than being left as
        // they were.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.res
                    itemRes = item.getRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setSrc(this.iconImage, itemRes);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
}
