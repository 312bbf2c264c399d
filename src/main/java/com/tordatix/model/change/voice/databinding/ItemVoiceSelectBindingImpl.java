/*
 * Concrete binding for item_voice_select rows. It maps the row into seven slots, passes them to
 * the base constructor by position, clears the root's tag and calls invalidateAll. No expressions
 * are attached: executeBindings only zeroes the dirty flags, and setVoiceType just stores the
 * reference. Nothing here writes to the row's views.
 */
package com.tordatix.model.change.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordatix.model.change.voice.R;

import binding.BR;

public class ItemVoiceSelectBindingImpl extends ItemVoiceSelectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child id gets its own slot from 1 to 6, while slot 0 is the root, found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_voice_avatar, 1);
        sViewsWithIds.put(R.id.iv_play_sample, 2);
        sViewsWithIds.put(R.id.tv_voice_name, 3);
        sViewsWithIds.put(R.id.tv_vip_label, 4);
        sViewsWithIds.put(R.id.tv_voice_description, 5);
        sViewsWithIds.put(R.id.iv_selected, 6);
    }

    public ItemVoiceSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root and six children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemVoiceSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions follow the constructor's parameters, not slot order: slot 2 is the play-sample
        // icon, 6 the selected icon and 1 the avatar.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so hasPendingBindings is true until the first executeBindings.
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
        // Only BR.voiceType is accepted; other ids return false, and a value that is not a
        // VoiceType throws ClassCastException.
        if (BR.voiceType == variableId) {
            setVoiceType((com.model.change.voice.dto.VoiceType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceType(@Nullable com.model.change.voice.dto.VoiceType VoiceType) {
        this.voiceType = VoiceType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to apply, clearing the flags is the whole pass; afterwards
        // hasPendingBindings returns false until invalidateAll sets 0x2 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
