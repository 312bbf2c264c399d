/*
 * Concrete binding for the idel-info layout. The library collects nine views into slots, and the
 * constructor hands six of them to the parent's fields and keeps three cards here. It then clears
 * their tags and schedules a rebind. The only bound work happens in executeBindings, which runs
 * once per invalidation and passes fixed values for the two frames and three cards to
 * ViewBindingAdapter.radius. No variables are held, so only invalidateAll makes the binding dirty
 * again.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.databinding.view.ViewBindingAdapter;

public class ViewAccessItemIdelInfoBindingImpl extends ViewAccessItemIdelInfoBinding {


    @Nullable
    public static final SparseIntArray viewIdMap;
    static{
        // Only three views are listed here, in slots 6 to 8; slots 0 to 5 are filled from the
        // layout's own binding tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 6);
        viewIdMap.put(R.id.wheel_time, 7);
        viewIdMap.put(R.id.tv_save, 8);
    }
    @Nullable
    public static final IncludedLayouts includedLayouts;
    static{
        includedLayouts = null;
    }

    @NonNull
    public final LinearLayoutCompat topCard;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayoutCompat bottomCard;

    public ViewAccessItemIdelInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8, and the highest index belongs to tv_save.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    @SuppressWarnings("unchecked")
    public ViewAccessItemIdelInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
            , @NonNull Object[] bindings
        ) {
        // Slots map as 4 to flDel, 5 to flCancel, 0 to the constraint root, 8 to saveText from
        // tv_save, 6 to titleText from tv_title and 7 to timeInput from wheel_time. The argument
        // order follows the parent's constructor, not the slot order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (EditText) bindings[7]
            );
        // This runs after super, so flDel and flCancel are already assigned. Clearing the
        // layout's binding tags leaves getTag free.
        this.flDel.setTag(null);
        this.flCancel.setTag(null);
        // Slots 1 to 3 are kept in this class because executeBindings is the only code that uses
        // them.
        this.topCard = (LinearLayoutCompat) bindings[1];
        this.topCard.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        this.bottomCard = (LinearLayoutCompat) bindings[3];
        this.bottomCard.setTag(null);
        this.constraintRoot.setTag(null);
        // This must run after the constraint root's tag is cleared, since that root is slot 0; in
        // the other order the cleared tag would erase the binding's mark on the root.
        setRootTag(root);
        // invalidate any pending bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Each call resets the flags to exactly 0x1, the one bit that executeBindings tests.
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
        // Accepts any id and keeps nothing, since this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidateAll that arrives during
        // the pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The test passes with the starting value of all ones or after invalidateAll, and the
        // radii are applied. A second call with no invalidation in between finds 0 and does
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // fixed corner radii of the layout's frames and cards
            ViewBindingAdapter.radius(this.flDel, 70f);
            ViewBindingAdapter.radius(this.flCancel, 70f);
            ViewBindingAdapter.radius(this.topCard, 30f);
            ViewBindingAdapter.radius(this.dividerView, 30f);
            ViewBindingAdapter.radius(this.bottomCard, 20f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
