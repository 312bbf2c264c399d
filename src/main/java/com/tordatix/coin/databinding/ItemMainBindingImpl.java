/*
 * Concrete binding for item_main that fills a six-slot view array, keeps the AccessItemDB variable
 * and applies fixed corner styling. Slot 0 is the root FrameLayout, slots 1 and 2 hold
 * layoutRadius and textLabel, and slots 3 to 5 hold the views listed in sViewsWithIds.
 * invalidateAll sets dirty bit 0x2, and executeBindings runs the ViewBindingAdapter radius calls
 * only while that bit is set. setAccessItem changes no flags, so storing a new item alone
 * schedules no rebind, and no view here reads the item.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.db.AccessItemDB;
import com.tordatix.databinding.view.ViewBindingAdapter;

public class ItemMainBindingImpl extends ItemMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views known only by id take slots 3 to 5, after the root and the two views that
        // executeBindings styles.
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.img_notify, 5);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final LinearLayoutCompat layoutRadius;

    public ItemMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    public ItemMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: imgNotify is slot 5, tvName 3, tvTime 4
        // and textLabel 2.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutRadius = (LinearLayoutCompat) bindings[1];
        this.layoutRadius.setTag(null);
        // Clears the tags on the root, layoutRadius and textLabel after mapping, then setRootTag
        // stores this binding on the root.
        this.textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is ever set here, and it is the bit executeBindings tests before
            // styling.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the generated id of the accessItem variable
        if (1 == variableId) {
            setAccessItem((AccessItemDB) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccessItem(@Nullable AccessItemDB item) {
        // Stores the item only, with no dirty bit, notifyPropertyChanged or requestRebind
        // afterwards.
        this.mAccessItem = item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flag under the lock, so a bit set while views are updated is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 2, and 2 & 0x2 = 2 applies the styling. A
        // pass that finds 0 skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            // Both adapter calls take constants only, so a pass triggered by invalidateAll is
            // enough.
            ViewBindingAdapter.radius(this.layoutRadius, 20.0f);
            ViewBindingAdapter.radiusAll(this.textLabel, "#37D7BB", 0.0f, 20.0f, 20.0f, 0.0f);
        }
    }
}
