/*
 * Binds the act_main layout: it finds four views, exposes a MainVM slot and paints a gradient on
 * the drawer layout. The constructor fills a four-slot array, passes three views to the parent in
 * name order and calls invalidateAll, which sets bit 0x2 and requests a rebind. setVariable sends
 * one id to setVm, which stores the reference. executeBindings takes and clears the flags under
 * the lock and applies the gradient when bit 0x2 is set.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public class ActMainBindingImpl extends ActMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two containers that carry only ids land in slots 2 (fg_main) and 3 (draw_right).
        sViewsWithIds.put(R.id.fg_main, 2);
        sViewsWithIds.put(R.id.draw_right, 3);
    }
    @NonNull
    public final FrameLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll reduces this to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slot and argument order differ: slot 3 becomes drawRightLayout, slot 1
        // drawerLayout, and slot 2 fgMainLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.drawerLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 31 is handled. Any other id returns false. A value that is not a MainVM makes
        // the cast throw ClassCastException.
        if (31 == variableId) {
            setVm((com.tordatix.coin.vm.MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordatix.coin.vm.MainVM Vm) {
        // Only stores the reference; the dirty flags are not touched here.
        this.mVm = Vm;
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
        // The gradient is applied only on a pass where bit 0x2 was set, which is what
        // invalidateAll sets.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tordatix.databinding.view.ViewBindingAdapter.setBgColors(this.drawerLayout, "#FFECFBF7", "#FFFCF6E7", android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, 0f);
        }
    }
}
