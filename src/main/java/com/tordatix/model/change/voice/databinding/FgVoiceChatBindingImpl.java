/*
 * Concrete binding for fg_voice_chat. Construction maps the view tree into eight slots, hands them
 * to the base constructor by position, clears the tags used for lookup and calls invalidateAll,
 * which sets bit 0x2 and requests a rebind. When that pass runs, executeBindings copies and clears
 * the flags under the lock and, if bit 0x2 was set, applies fixed values: a non-dark action bar
 * with a constant title, a 25.0 corner radius on the chat input and a two-color vertical gradient
 * on the root. No expression reads the view model, so setting it schedules nothing.
 */
package com.tordatix.model.change.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordatix.model.change.voice.R;

import binding.BR;

public class FgVoiceChatBindingImpl extends FgVoiceChatBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 3 through 7; slots 0 to 2 (root, action bar, input) are located
        // by layout tags.
        sViewsWithIds.put(R.id.iv_floating_window, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.recycler_chat, 5);
        sViewsWithIds.put(R.id.iv_voice_input, 6);
        sViewsWithIds.put(R.id.iv_voice_settings, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FgVoiceChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FgVoiceChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: the input icon is slot 6, the settings icon 7, the
        // recycler 5 and the refresh layout 4, matching the id table above.
        super(bindingComponent, root, 0
            , (com.tordatix.ui.view.ActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Clears the tags of the tag-located views once mapBindings has used them.
        this.actionBar.setTag(null);
        this.chatInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel; other ids return false, and a value of another type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.model.change.voice.vm.VoiceChatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.model.change.voice.vm.VoiceChatVM ViewModel) {
        this.viewModel = ViewModel;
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
        // Example: the constructor leaves the flags at 0x2, so 0x2 & 0x2 is nonzero and the
        // adapters run once; after that the flags are 0 and later passes skip them until
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                    com.tordatix.ui.view.ActionBarAdapter.isDark(this.actionBar, false);
                    com.tordatix.ui.view.ActionBarAdapter.setTitle(this.actionBar, "变音聊天");
                    com.tordatix.databinding.view.ViewBindingAdapter.radius(this.chatInput, 25.0f);
                    com.tordatix.databinding.view.ViewBindingAdapter.setBgColors(this.mboundView0, "#FFECFBF7", "#FFFCF6E7", android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, 0.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
