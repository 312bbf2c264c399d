/*
 * Binds the act_check layout: it finds six views in the inflated tree, applies fixed styling to
 * them, and tracks whether that styling still needs to be applied. The constructor fills an array
 * of views, passes four of them to the parent and keeps two root-level containers itself. It then
 * calls invalidateAll, which sets bit 0x1 and asks for a rebind. executeBindings takes and clears
 * the flags under the object lock and, if bit 0x1 was set, applies the title, the corner radii and
 * the background gradient. No variable or observable field feeds these values, so each full rebind
 * applies the same ones.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public class ActCheckBindingImpl extends ActCheckBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry only an id are found by that id and placed at the given array slots.
        // setting_switch goes to slot 4 and tv_size to slot 5, which the constructor casts to the
        // switch and the size text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_switch, 4);
        sViewsWithIds.put(R.id.tv_size, 5);
    }
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final LinearLayoutCompat mboundView2;

    /**
     * Starts with every bit set. invalidateAll, run at the end of the constructor, narrows it to
     * 0x1 before any binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 hold the root, the action bar, the inner container and the linear
        // layout, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tordatix.ui.view.ActionBar) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.suke.widget.SwitchButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Removes the lookup tags from the views now held in fields.
        this.actionBar.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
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
        // The layout declares no variables, so every id is reported as set and the value is
        // dropped.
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
            // Taking and clearing the flags inside one lock means a concurrent invalidateAll
            // either lands before the snapshot or leaves a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.tordatix.ui.view.ActionBarAdapter.setTitle(this.actionBar, "反作弊设置");
            // Both inner containers get a corner radius of 20. The root gets a top-to-bottom
            // gradient between two fixed colors, with a final argument of 0.
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.linearLayout, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.setBgColors(this.mboundView0, "#FFECFBF7", "#FFFCF6E7", android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, 0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView2, 20f);
        }
    }
}
