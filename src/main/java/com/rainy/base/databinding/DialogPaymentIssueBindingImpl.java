/*
 * Builds the dialog_payment_issue binding from an inflated tree and applies its one fixed binding.
 * The first constructor has mapBindings walk the tree into an 11-slot array, placing views with
 * ids at the slots listed in sViewsWithIds and tagged views at their tag index. The second
 * constructor hands those slots to the parent fields, clears the tags and schedules a rebind.
 * invalidateAll sets bit 0x1 of mDirtyFlags, and executeBindings takes and clears the flags under
 * the lock. If that bit was set, executeBindings passes tvConfirm and 10f to
 * ViewBindingAdapter.radius.
 */
package com.rainy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;
import com.tordatix.databinding.view.ViewBindingAdapter;

public class DialogPaymentIssueBindingImpl extends DialogPaymentIssueBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 through 10. Slot 0, the root LinearLayout, and slot 1,
        // tvConfirm, are missing here because mapBindings finds them by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_dialog_title, 3);
        sViewsWithIds.put(R.id.tv_dialog_subtitle, 4);
        sViewsWithIds.put(R.id.et_problem_input, 5);
        sViewsWithIds.put(R.id.tv_char_count, 6);
        sViewsWithIds.put(R.id.fl_add_image, 7);
        sViewsWithIds.put(R.id.fl_selected_image, 8);
        sViewsWithIds.put(R.id.iv_selected_image, 9);
        sViewsWithIds.put(R.id.iv_delete_image, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogPaymentIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogPaymentIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the two tagged views so that a later bind does not read them as
        // binding tags again.
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the radius is applied on the next frame without the caller
        // asking.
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
            // Returns true from construction until the first executeBindings, because the flags
            // stay at 0x1 until that pass clears them.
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
        // Reading and zeroing the flags together under the lock means an invalidateAll that runs
        // after this block sets the bit again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                ViewBindingAdapter.radius(this.tvConfirm, 10f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
