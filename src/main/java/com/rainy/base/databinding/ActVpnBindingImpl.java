/*
 * Binds an AboutVM to the act_vpn layout: the vm's appLogo LiveData drives a rounded logo image,
 * its appName LiveData drives a text view, and a fixed radius is applied to another text view.
 * Bits in mDirtyFlags record what changed: 0x1 for the logo value, 0x2 for the name value, 0x4 for
 * the vm and 0x8 for a full invalidation. executeBindings copies and clears them, then uses mask
 * 0xd for the logo path and 0xe for the name path. A change to one LiveData therefore refreshes
 * only its own view, while a new vm or an invalidation refreshes both.
 */
package com.rainy.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActVpnBindingImpl extends ActVpnBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP = null;
    
    public long mDirtyFlags = -1L;
    
    public ActVpnBindingImpl(@Nullable DataBindingComponent _objectclassDataBindingComponent_, @NonNull View root) {
        // Four views are collected: the LinearLayout root at 0, the logo at 1, the app name text
        // at 2 and the radius text at 3, matching the casts below.
        this(_objectclassDataBindingComponent_, root, mapBindings(_objectclassDataBindingComponent_, root, 4, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    public ActVpnBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the appLogo LiveData and 1 for appName, matching the cases in
        // onFieldChange.
        super(_bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.appLogo.setTag(null);
        this.linearLayout.setTag(null);
        this.appNameText.setTag(null);
        this.radiusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setVm(@Nullable com.tordatix.base.view.vm.AboutVM vm) {
        this.vm = vm;
        synchronized(this) {
            // OR adds the vm bit without dropping pending LiveData bits; since 0x4 lies in both
            // 0xd and 0xe, logo and name are both re-read on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.codes.BindingVariableIds.aboutVm);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (app.codes.BindingVariableIds.aboutVm == variableId) {
            setVm((com.tordatix.base.view.vm.AboutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppLogoChanged((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onAppNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onAppLogoChanged(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> LiveData, int fieldId) {
        // Any field id other than _all is ignored, returning false and leaving the flags
        // untouched.
        if (fieldId == app.codes.BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAppNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == app.codes.BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable appLogoVmAppLogoGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> appLogoVmAppLogo = null;
        com.tordatix.base.view.vm.AboutVM vm = com.rainy.base.databinding.ActVpnBindingImpl.this.vm;
        java.lang.String appNameVmAppName = null;
        androidx.lifecycle.LiveData<java.lang.String> appNameVmAppName1 = null;

        // Example: a name update sets only 0x2, and 0x2 & 0xd is 0, so the logo is skipped; 0x2 &
        // 0xe is 2, so the name LiveData is re-registered and its value read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.appLogo
                    appLogoVmAppLogo = vm.getAppLogo();
                }


                // Re-points slot 0 at the current logo LiveData, or at null when the vm or its
                // appLogo is null, so later logo updates come back through onAppLogoChanged.
                updateLiveDataRegistration(0, appLogoVmAppLogo);


                if (appLogoVmAppLogo != null) {
                    // read vm.appLogo.getValue()
                    appLogoVmAppLogoGetValue = appLogoVmAppLogo.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.appName
                    appNameVmAppName1 = vm.getAppName();
                }
                updateLiveDataRegistration(1, appNameVmAppName1);


                if (appNameVmAppName1 != null) {
                    // read vm.appName.getValue()
                    appNameVmAppName = appNameVmAppName1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs with a null drawable when the vm or its value is null; the 14 and the two nulls
            // are passed unchanged on every call.
            com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadRoundedCorners(this.appLogo, appLogoVmAppLogoGetValue, 14, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameText, appNameVmAppName);
        }
        // Only bit 0x8 applies the radius, because 21.0F depends on nothing in the vm; this
        // happens on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.radiusText, 21.0F);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.appLogo.getValue()
        flag 1 (0x2L): vm.appName.getValue()
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
