package com.rainy.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.login.R;

import app.codes.BindingVariableIds;

/**
 * Binding of R.layout.act_login_phone. Its views are found by id; the layout has no expressions.
 */
public class ActLoginPhoneBindingImpl extends ActLoginPhoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array; slot 0 is the root, so the slots
        // start at 1.
        sViewsWithIds.put(R.id.btn_get_code, 1);
        sViewsWithIds.put(R.id.btn_phone_login, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_verification_code, 4);
        sViewsWithIds.put(R.id.img_img_night, 5);
        sViewsWithIds.put(R.id.img_select, 6);
        sViewsWithIds.put(R.id.ll_qq, 7);
        sViewsWithIds.put(R.id.ll_wechat, 8);
        sViewsWithIds.put(R.id.tv_agree_info, 9);
        sViewsWithIds.put(R.id.tv_app_name, 10);
        sViewsWithIds.put(R.id.tv_cancel, 11);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the 11 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must match the put calls above: 1 is btnGetCode through 11 is tvCancel, and
        // the root FrameLayout at 0 becomes parent.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the layout tag on the root; setRootTag then stores this binding on the root view
        // so it can be found from the view later.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is commonUserVM, 0x2 is logInWechatVM, 0x4 marks a full rebind; only 0x4 is
            // set here.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the -1L start value until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        if (BindingVariableIds.commonUserVM == variableId) {
            // The cast throws ClassCastException if the value is of another type.
            setCommonUserVM((com.tordatix.base.view.vm.CommonUserVM) variable);
        }
        else if (BindingVariableIds.logInWechatVM == variableId) {
            setLogInWechatVM((com.tordatix.login.vm.LogInWechatVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommonUserVM(@Nullable com.tordatix.base.view.vm.CommonUserVM commonUserVM) {
        this.commonUserVM = commonUserVM;
        // The bit is set under the same lock that hasPendingBindings and executeBindings use.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.commonUserVM);
        super.requestRebind();
    }

    @Override
    public void setLogInWechatVM(@Nullable com.tordatix.login.vm.LogInWechatVM logInWechatVM) {
        this.logInWechatVM = logInWechatVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.logInWechatVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
