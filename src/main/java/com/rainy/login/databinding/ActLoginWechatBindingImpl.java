/*
 * Binds a login screen layout to two view models: commonUserVM supplies a user id LiveData, and
 * logInWechatVM supplies the app logo, version and name LiveData. Setters and LiveData callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock, re-registers observers for the LiveData it reads, and pushes values
 * only into the views whose bits were set. The constructor must call invalidateAll last, so that
 * the first pass fills every view, including the fixed corner radii.
 */
package com.rainy.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rainy.login.R;

import databinding.BR;

public class ActLoginWechatBindingImpl extends ActLoginWechatBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 6 to 9 of the bindings array, after
     * the tagged slots 0 to 5; a slot number changed here must match the casts in the
     * three-argument constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_img_night, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.img_select, 8);
        sViewsWithIds.put(R.id.tv_agree_info, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView mImgLogo;

    public ActLoginWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 10 views of the layout into one array, indexed by the tag slots and
        // sViewsWithIds, before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActLoginWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots, ids 0 to 3, that onFieldChange and
        // updateLiveDataRegistration share.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.llWechatLogin.setTag(null);
        this.llPhoneLogin.setTag(null);
        this.mImgLogo = (android.widget.ImageView) bindings[1];
        this.mImgLogo.setTag(null);
        this.tvAgree.setTag(null);
        this.tvAppName.setTag(null);
        this.tvPhoneLogin.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the first bind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them; 0x40 is included in every mask checked
        // in executeBindings, so this one bit forces a full pass.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter, LiveData change or invalidateAll until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not use; a matching id with a value of
        // the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.commonUserVM == variableId) {
            setCommonUserVM((com.tordatix.base.view.vm.CommonUserVM) variable);
        }
        else if (BR.logInWechatVM == variableId) {
            setLogInWechatVM((com.tordatix.login.vm.LogInWechatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonUserVM(@Nullable com.tordatix.base.view.vm.CommonUserVM CommonUserVM) {
        this.commonUserVM = CommonUserVM;
        synchronized(this) {
            // Bit 0x10 falls in mask 0x75, so the next pass re-reads userId and rebuilds the
            // version text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.commonUserVM);
        super.requestRebind();
    }
    @Override
    public void setLogInWechatVM(@Nullable com.tordatix.login.vm.LogInWechatVM LogInWechatVM) {
        this.logInWechatVM = LogInWechatVM;
        synchronized(this) {
            // Bit 0x20 lies in the logo, name and version masks, so swapping this view model
            // refreshes all three views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.logInWechatVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; slots
        // outside 0 to 3 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserIdLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAppLogoLiveData((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeAppVersionLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAppNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserIdLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> UserIdLiveData, int fieldId) {
        // Only a change to the whole LiveData value, BR._all, sets a dirty bit; returning true
        // makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 feeds only the combined version text in tvPhoneLogin.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppLogoLiveData(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> AppLogoLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 refreshes only the logo image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppVersionLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> AppVersionLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 refreshes only the combined version text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> AppNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 refreshes only tvAppName.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserIdGetValue = null;
        // Reads both view models once into locals, so the whole pass uses the same instances even
        // if a setter runs meanwhile.
        com.tordatix.base.view.vm.CommonUserVM vm = commonUserVM;
        android.graphics.drawable.Drawable vmAppLogoGetValue = null;
        java.lang.String vmAppVersionGetValue = null;
        com.tordatix.login.vm.LogInWechatVM vm1 = logInWechatVM;
        androidx.lifecycle.LiveData<java.lang.String> vmUserId = null;
        java.lang.String stringBuilderV = null;
        java.lang.String vmAppNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAppVersion = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmAppLogo = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAppName = null;

        // Mask 0x75 covers userId, appVersion, both view models and invalidateAll; a null view
        // model or LiveData leaves the value null.
        if ((dirtyFlags & 0x75L) != 0) {
                    // read vm.userId
                    if (vm != null) {
                        vmUserId = vm.getUserId();
                    }
                    // Registration runs even when vmUserId is null, which drops the observer on
                    // any earlier user id LiveData.
                    updateLiveDataRegistration(0, vmUserId);

                    if (vmUserId != null) {
                        // read vm.userId.getValue()
                        vmUserIdGetValue = vmUserId.getValue();
                    }
        }
        // Mask 0x7f is the union of all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x62 is appLogo, logInWechatVM or invalidateAll.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read vm1.appLogo
                    if (vm1 != null) {
                        vmAppLogo = vm1.getAppLogo();
                    }
                    updateLiveDataRegistration(1, vmAppLogo);

                    if (vmAppLogo != null) {
                        vmAppLogoGetValue = vmAppLogo.getValue();
                    }
            }
            if ((dirtyFlags & 0x75L) != 0) {
                    // read vm1.appVersion
                    if (vm1 != null) {
                        vmAppVersion = vm1.getAppVersion();
                    }
                    updateLiveDataRegistration(2, vmAppVersion);

                    if (vmAppVersion != null) {
                        vmAppVersionGetValue = vmAppVersion.getValue();
                    }
                    // "v<version>(<userId>)"
                    stringBuilderV = "v" + vmAppVersionGetValue + "(" + vmUserIdGetValue + ")";
            }
            // Mask 0x68 is appName, logInWechatVM or invalidateAll.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read vm1.appName
                    if (vm1 != null) {
                        vmAppName = vm1.getAppName();
                    }
                    updateLiveDataRegistration(3, vmAppName);

                    if (vmAppName != null) {
                        vmAppNameGetValue = vmAppName.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x40, so the fixed radius of 30 is applied on the first pass and
        // after later invalidations, never on data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.llWechatLogin, (float) 30.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.llPhoneLogin, (float) 30.0f);
        }
        // Uses the same mask as the logo read, so vmAppLogoGetValue is current whenever this runs.
        if ((dirtyFlags & 0x62L) != 0) {
            com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadRoundedCorners(this.mImgLogo, vmAppLogoGetValue, 14, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, vmAppNameGetValue);
        }
        if ((dirtyFlags & 0x75L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneLogin, stringBuilderV);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonUserVM.userId
        flag 1 (0x2L): logInWechatVM.appLogo
        flag 2 (0x4L): logInWechatVM.appVersion
        flag 3 (0x8L): logInWechatVM.appName
        flag 4 (0x10L): commonUserVM
        flag 5 (0x20L): logInWechatVM
        flag 6 (0x40L): null
    flag mapping end*/
}
