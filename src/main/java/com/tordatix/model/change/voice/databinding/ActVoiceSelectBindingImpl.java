/*
 * Concrete binding for act_voice_select: the constructor resolves views into numbered slots, then
 * invalidateAll sets bit 0x2 and schedules a rebind. executeBindings copies and clears the flags
 * under the object lock and, when bit 0x2 was set, pushes fixed values into the views: a constant
 * action bar title, a non-dark action bar and a top-to-bottom two-color background on the root. No
 * expression reads the view model, so setViewModel only stores the reference and marks nothing
 * dirty.
 */
package com.tordatix.model.change.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordatix.model.change.voice.R;

import binding.BR;

public class ActVoiceSelectBindingImpl extends ActVoiceSelectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only recycler_voices is found by id, into slot 2; slot 0 (the root) and slot 1 (the
        // action bar) are located through layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_voices, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActVoiceSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots because the layout uses indexes 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActVoiceSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tordatix.ui.view.ActionBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.actionBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first executeBindings applies the
        // fixed attributes once.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value that is not a
        // VoiceManagerVM throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.model.change.voice.vm.VoiceManagerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.model.change.voice.vm.VoiceManagerVM ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: after construction the flags are 0x2, so the first pass enters the block and
        // leaves the flags at 0; a second pass finds 0 and does nothing until invalidateAll runs
        // again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                    com.tordatix.ui.view.ActionBarAdapter.setTitle(this.actionBar, "选择音色");
                    com.tordatix.ui.view.ActionBarAdapter.isDark(this.actionBar, false);
                    com.tordatix.databinding.view.ViewBindingAdapter.setBgColors(this.mboundView0, "#FFECFBF7", "#FFFCF6E7", android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, 0.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
