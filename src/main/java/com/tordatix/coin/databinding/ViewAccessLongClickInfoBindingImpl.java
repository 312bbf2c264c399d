/*
 * Concrete binding for the long-click info layout. The constructor asks mapBindings for a 13-slot
 * array of views, passes eight of them to the superclass and keeps five containers as its own
 * fields, then marks the binding dirty. The next executeBindings sees that single dirty bit and
 * gives the two frame buttons and the containers fixed corner radii through
 * ViewBindingAdapter.radius. No variables or observable fields feed this layout, so after that
 * first pass only an explicit invalidateAll sets the bit again. Within this class, mDirtyFlags is
 * read and written only while holding the instance lock.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public class ViewAccessLongClickInfoBindingImpl extends ViewAccessLongClickInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by their id rather than by a binding tag, and each id is pinned to
        // a fixed slot in the bindings array. They take slots 8 to 12, above the tagged slots 0 to
        // 7 that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.wheel_time, 9);
        sViewsWithIds.put(R.id.wheel_size, 10);
        sViewsWithIds.put(R.id.wheel_long_click_time, 11);
        sViewsWithIds.put(R.id.tv_save, 12);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat topContainer;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat sizeContainer;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat timeContainer;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat longClickContainer;

    public ViewAccessLongClickInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the highest slot used, 12, plus one. Adding another view to
        // sViewsWithIds or another tagged view needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ViewAccessLongClickInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            );
        // Each tagged view is cleared of the binding tag that mapBindings used to find it. The
        // id-only views in slots 8 to 12 were located by id, so they are left alone.
        this.flDel.setTag(null);
        this.flCancel.setTag(null);
        this.topContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.topContainer.setTag(null);
        this.topDivider = (android.view.View) bindings[2];
        this.topDivider.setTag(null);
        this.sizeContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.sizeContainer.setTag(null);
        // Slots are not in field order: timeContainer is slot 3 and sizeContainer is slot 4.
        this.timeContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.timeContainer.setTag(null);
        this.longClickContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.longClickContainer.setTag(null);
        this.constraintRoot.setTag(null);
        // This links the root view to this binding object, so a later lookup on the root finds the
        // binding instead of creating a new one.
        setRootTag(root);
        // This sets the dirty bit and schedules the first binding pass. Without it the corner
        // radii would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because every binding in this layout is a constant. The
                // assignment replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is registered for observation and no
        // field change can call for a rebind.
        return false;
    }
    // --- executeBindings ---
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. An invalidateAll that arrives while
        // the radii are being applied then sets a fresh bit for the next pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor mDirtyFlags is 0x1, and 0x1 & 0x1 is non-zero, so all
        // seven radii are applied. A second pass with no invalidateAll in between sees 0 and does
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.flDel, 70.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.flCancel, 70.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.topContainer, 30.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.topDivider, 30.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.timeContainer, 20.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.sizeContainer, 20.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.longClickContainer, 20.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
