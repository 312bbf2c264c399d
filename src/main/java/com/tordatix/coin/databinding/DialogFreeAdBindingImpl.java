/*
 * Binds the free-ad dialog layout's views and, on the first binding pass, styles three of them
 * through static adapter calls. The constructor maps the root into a five-slot array, passes the
 * image and both text views to the parent class, and keeps the outer frame and content layout
 * itself. It then marks everything dirty. executeBindings applies a gradient background to the
 * content layout, a stroke to the ad text and a radius to the action text. It does so only when
 * the single dirty bit is set, then clears the flags. No variables or observable fields are bound.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public class DialogFreeAdBindingImpl extends DialogFreeAdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image has no expression, so this entry with index 4 places it at bindings[4], which
        // becomes adImage.
        sViewsWithIds.put(R.id.img, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameRoot;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    public DialogFreeAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are frame root 0, content layout 1, action text 2, ad text 3 and image 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogFreeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here must follow the parent constructor's parameter order of image, ad text,
        // then action text, so it reads slots 4, 3, 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        this.adText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to apply the styling.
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
            // The flags are read and reset together under the lock, so an invalidation arriving
            // mid-pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Gradient runs top to bottom between the two colors, with a 30 radius.
            com.tordatix.databinding.view.ViewBindingAdapter.setBgColors(this.contentLayout, "#FDEFCC", "#FFFFFD", android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, 30.0f);
            // Passes null first, then 30, 1 and a color string, all constants.
            com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.adText, null, 30.0f, 1, "#FED289");
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.actionText, 30.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
