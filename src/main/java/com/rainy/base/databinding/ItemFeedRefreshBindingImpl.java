/*
 * Concrete binding for item_feed_refresh that records each change as a bit in mDirtyFlags and
 * applies the bits in executeBindings. setData, setUserVm and a change in the observed userHead
 * LiveData each add one bit and request a rebind, while invalidateAll sets the bit that forces
 * every section. executeBindings takes and clears the flags under the object lock, reads the
 * current Data and CommonUserVM, then updates only the view groups whose mask meets the taken
 * flags. Constant styling runs only on a full invalidation; the texts and the avatar follow their
 * own bits.
 */
package com.rainy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rainy.base.R;

import app.codes.BindingVariableIds;

public class ItemFeedRefreshBindingImpl extends ItemFeedRefreshBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * Starts as all ones, so hasPendingBindings reports work until invalidateAll first narrows it
     * to 0x8.
     */
    public long mDirtyFlags = -1L;
    
    public ItemFeedRefreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array with the layout's views by binding index; this layout
        // declares no included layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemFeedRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, id 0, for the userHead LiveData watched in executeBindings.
        // The bindings slot passed in each position decides which view each public field refers
        // to.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Each mapped view's tag is cleared once mapBindings has found it; setRootTag then tags
        // the root so the binding can be recovered from it.
        this.contentText.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.badgeText.setTag(null);
        this.frameStart.setTag(null);
        this.frameEnd.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every section runs once with the initial, possibly
        // null, variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x8 lies inside both the 0xa and 0xd masks, so this single bit
                // re-runs every section of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for a matching id fails the cast with ClassCastException.
        if (BindingVariableIds.data == variableId) {
            setData((com.tordatix.base.bean.feedrefresh.Data) variable);
        }
        else if (BindingVariableIds.userVm == variableId) {
            setUserVm((com.tordatix.base.view.vm.CommonUserVM) variable);
        }
        else {
            // Unknown ids return false and change no state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.tordatix.base.bean.feedrefresh.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Only 0x2 is added, so the next pass refreshes the content and reply views but skips
            // the avatar and the constant styling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.data);
        super.requestRebind();
    }
    @Override
    public void setUserVm(@Nullable com.tordatix.base.view.vm.CommonUserVM UserVm) {
        this.mUserVm = UserVm;
        synchronized(this) {
            // 0x4 falls only inside the 0xd mask, so a new view model re-reads and re-registers
            // userHead and reloads just the avatar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.userVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the userHead LiveData registered in executeBindings; no other local id
        // exists, so all others return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserVmUserHead((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserVmUserHead(androidx.lifecycle.MutableLiveData<java.lang.String> UserVmUserHead, int fieldId) {
        // Only the _all field id sets bit 0x1; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter that runs during this pass adds
            // fresh bits for the next rebind rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataReply = null;
        com.tordatix.base.bean.feedrefresh.Data data = mData;
        boolean dataReplyEmptyJavaLangStringFalseJavaLangStringReplyNull = false;
        java.lang.String dataContent = null;
        androidx.lifecycle.LiveData<java.lang.String> userVmUserHead = null;
        java.lang.String userVmUserHeadJavaLangObjectNull = null;
        com.tordatix.base.view.vm.CommonUserVM userVm = mUserVm;
        int androidxAppCompatDrawableIcDrawUserHeadUserVmUserHeadJavaLangObjectNullIdConst = 0;

        // 0xa is data (0x2) or full refresh (0x8). Example: after only setData, dirtyFlags is 0x2;
        // 0x2 & 0xa = 0x2 so this runs, 0x2 & 0xd = 0 skips the avatar, 0x2 & 0x8 = 0 skips
        // styling.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null Data leaves reply and content null, and both text views are then given
                // null.
                if (data != null) {
                    // read data.reply
                    dataReply = data.getReply();
                    // read data.content
                    dataContent = data.getContent();
                }


                // read TextUtils.isEmpty(data.reply)
                dataReplyEmptyJavaLangStringFalseJavaLangStringReplyNull = android.text.TextUtils.isEmpty(dataReply);
        }
        // 0xd covers userHead (0x1), userVm (0x4) and full refresh (0x8); because 0x8 is included,
        // the drawable id is always assigned before the 0x8 block below uses it.
        if ((dirtyFlags & 0xdL) != 0) {



                // read R.drawable.ic_draw_user_head
                androidxAppCompatDrawableIcDrawUserHeadUserVmUserHeadJavaLangObjectNullIdConst = R.drawable.ic_draw_user_head;
                // read userVm != null ? userVm.getUserHead() : null
                userVmUserHead = ((userVm != null) ? userVm.getUserHead() : null);


                // Registers the current LiveData as local field 0, replacing any earlier
                // registration; a null view model gives null here, which only unregisters.
                updateLiveDataRegistration(0, userVmUserHead);


                // getValue may still be null when no value has been set, and that null is what
                // reaches the image adapter.
                if (userVmUserHead != null) {
                    // read userVm.userHead.getValue()
                    userVmUserHeadJavaLangObjectNull = userVmUserHead.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.contentText, dataContent);
            // The flag given to gone is the isEmpty result, so the reply container follows whether
            // the reply is null or empty.
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.mboundView6, dataReplyEmptyJavaLangStringFalseJavaLangStringReplyNull);
            TextViewBindingAdapter.setText(this.mboundView9, dataReply);
        }
        // Only a full invalidation reaches this block; every argument here is a constant, so the
        // setters never repeat this work.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tordatix.databinding.view.ViewBindingAdapter.radiusAll(this.contentText, "#695A5C", 20.0f, 8.0f, 20.0f, 20.0f);
            // mboundView8 gets the drawable id in all three positions; it is already set because
            // 0x8 also passes the 0xd test above.
            com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadCircleImage(this.mboundView8, androidxAppCompatDrawableIcDrawUserHeadUserVmUserHeadJavaLangObjectNullIdConst, androidxAppCompatDrawableIcDrawUserHeadUserVmUserHeadJavaLangObjectNullIdConst, androidxAppCompatDrawableIcDrawUserHeadUserVmUserHeadJavaLangObjectNullIdConst);
            com.tordatix.databinding.view.ViewBindingAdapter.radiusAll(this.mboundView9, "#E7E1E1", 8.0f, 20.0f, 20.0f, 20.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.titleText, 6.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.badgeText, 6.0f);
            // badgeText's gone call always receives a fixed true, not a bound value.
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.badgeText, true);
            com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.frameStart, 0, 30.0f, 1, "#EBE5E5");
            com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.frameEnd, 0, 30.0f, 1, "#EBE5E5");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on a userHead change, a userVm change or a full refresh, passing the LiveData
            // value first and the drawable id in both remaining positions.
            com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadCircleImage(this.mboundView1, userVmUserHeadJavaLangObjectNull, androidxAppCompatDrawableIcDrawUserHeadUserVmUserHeadJavaLangObjectNullIdConst, androidxAppCompatDrawableIcDrawUserHeadUserVmUserHeadJavaLangObjectNullIdConst);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userVm.userHead
        flag 1 (0x2L): data
        flag 2 (0x4L): userVm
        flag 3 (0x8L): null
    flag mapping end*/
}
