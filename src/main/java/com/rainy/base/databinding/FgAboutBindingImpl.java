/*
 * Keeps the about screen's views in step with two view models by recording what changed in a bit
 * mask and then applying only the affected updates in executeBindings. Setters and LiveData change
 * callbacks set bits under a lock and request a rebind. executeBindings takes the mask and clears
 * it, reads the model values, re-registers the LiveData observers in slots 0 to 3 and pushes the
 * values to the views. Clicks on the version row and the contact row come back through onClick
 * with ids 1 and 2 and are forwarded to the about view model.
 */
package com.rainy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

import app.ui.BindingClickDispatcher;

import binding.BR;

public class FgAboutBindingImpl extends FgAboutBinding implements BindingClickDispatcher.ClickCallback {

    /**
     * Both are null because no included layouts and no id-only views are passed to mapBindings, so
     * all nine entries of the bindings array are located from the layout itself.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * mCallback1 is wired to versionItem and mCallback2 to contactItem. Each is a dispatcher that
     * calls onClick with its own id, 1 or 2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * The root container is kept only here because the base class has no field for it. It receives
     * the 20f corner radius in the one-time setup pass.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending; the constructor's invalidateAll
     * then replaces this value with 0x40 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public FgAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine view slots are mapped from the layout, and the second constructor then picks them
        // out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FgAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots (0 to 3) this binding registers. Index 5 is the
        // root container and is kept here; every other index goes to a base-class field.
        super(bindingComponent, root, 4
            , (com.tordatix.ui.view.ActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.tordatix.ui.view.SettingItem) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tordatix.ui.view.SettingItem) bindings[7]
            , (com.tordatix.ui.view.SettingItem) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tags removes the values the layout used to locate each view during mapping.
        this.actionBar.setTag(null);
        this.appLogoView.setTag(null);
        this.versionItem.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[5];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        this.contactItem.setTag(null);
        this.privacyItem.setTag(null);
        this.appNameText.setTag(null);
        this.appVersionText.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view finds
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickDispatcher(this, 1);
        mCallback2 = new BindingClickDispatcher(this, 2);
        // Sets flag 0x40 so the first executeBindings runs every block, including the one-time
        // setup of titles, hidden icons and lines, and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing into it; 0x40 on its own is enough because every
        // test in executeBindings includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the two view models, so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.commonUserVm == variableId) {
            setCommonUserVm((com.tordatix.base.view.vm.CommonUserVM) variable);
        }
        else if (BR.aboutVm == variableId) {
            setAboutVm((com.tordatix.base.view.vm.AboutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonUserVm(@Nullable com.tordatix.base.view.vm.CommonUserVM CommonUserVm) {
        // The field is stored before bit 0x10 is marked, so the pass that requestRebind triggers
        // reads the new model. Bit 0x10 makes that pass re-read userId and rebuild the version
        // line, but leaves the logo, the name and the version-row detail untouched.
        this.mCommonUserVm = CommonUserVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.commonUserVm);
        super.requestRebind();
    }
    @Override
    public void setAboutVm(@Nullable com.tordatix.base.view.vm.AboutVM AboutVm) {
        // Bit 0x20 appears in every model test of executeBindings, so a new about model refreshes
        // the logo, the name, the version detail and the version line, and also re-reads userId.
        this.mAboutVm = AboutVm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.aboutVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 userId, 1 logo, 2
        // version, 3 name. A true return tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAppLogo((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeAppVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAppName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserId(androidx.lifecycle.MutableLiveData<java.lang.String> UserId, int fieldId) {
        // LiveData changes arrive as BR._all, and any other field id is ignored. Bit 0x1 feeds
        // only the 0x75 blocks, so a new user id rebuilds just the version line.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppLogo(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> AppLogo, int fieldId) {
        // Bit 0x2 reaches only the logo block, which is tested with 0x62.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppVersion(androidx.lifecycle.MutableLiveData<java.lang.String> AppVersion, int fieldId) {
        // Bit 0x4 refreshes both the version-row detail (0x64) and the combined version line
        // (0x75).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppName(androidx.lifecycle.MutableLiveData<java.lang.String> AppName, int fieldId) {
        // Bit 0x8 reaches only the app-name block, which is tested with 0x68.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the mask inside the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordatix.base.view.vm.CommonUserVM commonUserVm = mCommonUserVm;
        androidx.lifecycle.LiveData<java.lang.String> commonUserVmUserId = null;
        com.tordatix.base.view.vm.AboutVM aboutVm = mAboutVm;
        java.lang.String aboutVmAppVersionValue = null;
        java.lang.String userIdValue = null;
        java.lang.String aboutVmAppNameValue = null;
        java.lang.String aboutVmAppVersionValueSliceVandVDivUserIdValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> aboutVmAppLogo = null;
        android.graphics.drawable.Drawable aboutVmAppLogoJavaLangObjectNullDrawable = null;
        androidx.lifecycle.LiveData<java.lang.String> aboutVmAppVersion = null;
        androidx.lifecycle.LiveData<java.lang.String> aboutVmAppName = null;

        // 0x75 covers userId, appVersion, both model bits and the init bit, which are all the
        // inputs of the version line; that line needs the user id.
        if ((dirtyFlags & 0x75L) != 0) {
                if (commonUserVm != null) {
                    // read commonUserVm.userId
                    commonUserVmUserId = commonUserVm.getUserId();
                }
                // Registering slot 0 on every pass moves the observer to whichever userId LiveData
                // the current model exposes. When there is no model, null is passed, which drops
                // the previous observer.
                updateLiveDataRegistration(0, commonUserVmUserId);


                if (commonUserVmUserId != null) {
                    // read commonUserVm.userId.getValue()
                    userIdValue = commonUserVmUserId.getValue();
                }
        }
        // 0x7f is any of bits 0 through 6, so this outer test only skips work when the mask is
        // empty.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x62L) != 0) {


                        if (aboutVm != null) {
                            // read aboutVm.appLogo
                            aboutVmAppLogo = aboutVm.getAppLogo();
                        }
                        // Slot 1 follows the same pattern, keeping the observer on the current
                        // model's logo LiveData or dropping it when there is none.
                        updateLiveDataRegistration(1, aboutVmAppLogo);


                        if (aboutVmAppLogo != null) {
                            // read aboutVm.appLogo.getValue()
                            aboutVmAppLogoJavaLangObjectNullDrawable = aboutVmAppLogo.getValue();
                        }
                }
                if ((dirtyFlags & 0x75L) != 0) {


                        if (aboutVm != null) {
                            // read aboutVm.appVersion
                            aboutVmAppVersion = aboutVm.getAppVersion();
                        }
                        updateLiveDataRegistration(2, aboutVmAppVersion);


                        // The version line built below is "v" + version + "(" + userId + ")". For
                        // example, version "1.2" with userId "42" gives "v1.2(42)". Java string
                        // concatenation turns a null value into the text "null", so with no models
                        // set the line reads "vnull(null)".
                        if (aboutVmAppVersion != null) {
                            // read aboutVm.appVersion.getValue()
                            aboutVmAppVersionValue = aboutVmAppVersion.getValue();
                        }


                        // read ("v") + (aboutVm.appVersion.getValue())
                        aboutVmAppVersionValueSliceVandVDivUserIdValue = ("v") + (aboutVmAppVersionValue);
                        // read (("v") + (aboutVm.appVersion.getValue())) + ("(")
                        aboutVmAppVersionValueSliceVandVDivUserIdValue = (aboutVmAppVersionValueSliceVandVDivUserIdValue) + ("(");
                        // read ((("v") + (aboutVm.appVersion.getValue())) + ("(")) + (commonUserVm.userId.getValue())
                        aboutVmAppVersionValueSliceVandVDivUserIdValue = (aboutVmAppVersionValueSliceVandVDivUserIdValue) + (userIdValue);
                        // read (((("v") + (aboutVm.appVersion.getValue())) + ("(")) + (commonUserVm.userId.getValue())) + (")")
                        aboutVmAppVersionValueSliceVandVDivUserIdValue = (aboutVmAppVersionValueSliceVandVDivUserIdValue) + (")");
                }
                if ((dirtyFlags & 0x68L) != 0) {


                        if (aboutVm != null) {
                            // read aboutVm.appName
                            aboutVmAppName = aboutVm.getAppName();
                        }
                        updateLiveDataRegistration(3, aboutVmAppName);


                        if (aboutVmAppName != null) {
                            // read aboutVm.appName.getValue()
                            aboutVmAppNameValue = aboutVmAppName.getValue();
                        }
                }
        }
        // Only invalidateAll sets 0x40, so this static setup runs on the first pass and after
        // later full invalidations, not on ordinary model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.tordatix.ui.view.ActionBarAdapter.setTitle(this.actionBar, R.string.setting_about);
            com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.versionItem, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.versionItem, true);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.versionItem, ("应用版本"));
            // The version row's click goes through mCallback1 behind a throttled listener, and the
            // contact row's click through mCallback2. privacyItem gets a title but no click
            // listener in this binding.
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.versionItem, (android.view.View.OnClickListener) mCallback1, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView0, 20f);
            com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.contactItem, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.contactItem, true);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.contactItem, ("联系我们"));
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.contactItem, (android.view.View.OnClickListener) mCallback2, null);
            com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.privacyItem, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.privacyItem, true);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.privacyItem, ("隐私中心"));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The logo is applied with the corner value 14. When no model or logo value is
            // present, the drawable passed here is null.
            com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadRoundedCorners(this.appLogoView, aboutVmAppLogoJavaLangObjectNullDrawable, 14, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Shows the raw version value on the version row. Bit 0x10 alone never reaches this
            // block, because the row's detail does not depend on the user id.
            com.tordatix.ui.view.SettingItemAdapter.setDetail(this.versionItem, aboutVmAppVersionValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameText, aboutVmAppNameValue);
        }
        if ((dirtyFlags & 0x75L) != 0) {

            // Tested with 0x75, so a change of either model, of the version or of the user id
            // updates this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionText, aboutVmAppVersionValueSliceVandVDivUserIdValue);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the model into a local once means the null check and the call below both use the
        // same reference.
        com.tordatix.base.view.vm.AboutVM aboutVm = mAboutVm;
        boolean aboutVmJavaLangObjectNull = false;



        aboutVmJavaLangObjectNull = (aboutVm) != (null);
        // With no about model set, clicks on either row do nothing.
        if (aboutVmJavaLangObjectNull) {




            // Source id 1 comes from mCallback1 on versionItem and id 2 from mCallback2 on
            // contactItem; any other id is ignored.
            switch(sourceId) {
                case 1: {
                    aboutVm.clickVersion();
                    break;
                }
                case 2: {
                    aboutVm.clickEmail();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): commonUserVm.userId
        flag 1 (0x2L): aboutVm.appLogo
        flag 2 (0x4L): aboutVm.appVersion
        flag 3 (0x8L): aboutVm.appName
        flag 4 (0x10L): commonUserVm
        flag 5 (0x20L): aboutVm
        flag 6 (0x40L): null
    flag mapping end*/
}
