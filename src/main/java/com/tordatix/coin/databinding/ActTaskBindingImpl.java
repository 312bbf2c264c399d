/*
 * Connects the act_task views to a TaskVM in both directions. The bound model's taskName LiveData
 * is observed in local field slot 0, and executeBindings pushes its value into nameEdit. Edits in
 * nameEdit flow back through nameInverseListener into the same LiveData. A throttled click on the
 * image in slot 5 reaches onClick through BindingClickDispatcher and clears the name on the model.
 * Three dirty bits steer executeBindings: 0x1 for a taskName change, 0x2 for a new model and 0x4
 * for the one-time styling and listener setup.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordatix.coin.R;

import app.ui.BindingClickDispatcher;

/**
 * Clicks routed through BindingClickDispatcher arrive here. The id given to the dispatcher comes back
 * as sourceId.
 */
public class ActTaskBindingImpl extends ActTaskBinding implements BindingClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only rv and fl_banner are found by id, at slots 7 and 8; the other seven slots come from
        // the layout's binding markers.
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.fl_banner, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Begins with all bits set; the constructor's invalidateAll replaces this with 0x4 alone, and
     * setVm then adds 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for taskName at local id 0.
        super(bindingComponent, root, 1
            , (com.tordatix.ui.view.ActionBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.actionBar.setTag(null);
        this.nameEdit.setTag(null);
        this.roundImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.flAdd.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickDispatcher(this, 1);
        // The click listener now exists with source id 1, and executeBindings hands it to
        // throttleClick under bit 0x4; setting 0x4 here makes sure that first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 31 is accepted; any other id returns false, telling the caller this
        // binding has no such variable.
        if (31 == variableId) {
            setVm((com.tordatix.coin.vm.TaskVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordatix.coin.vm.TaskVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 31 before scheduling the rebind that reads the new model.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTaskNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, a change of the LiveData value; setting 0x1 makes the next
     * pass re-read taskName and refresh the text.
     */
    public final boolean onTaskNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmTaskName, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> VmTaskName = null;
        com.tordatix.coin.vm.TaskVM Vm = mVm;
        java.lang.String vmTaskNameGet = null;

        // Runs on any of the three bits, because a new model or a taskName change needs a fresh
        // read and the first pass needs the initial text. Example: after setVm the flags are 0x6;
        // 0x6 & 0x7 is nonzero, so taskName is read and registered again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read Vm.taskName
                    VmTaskName = Vm.getTaskName();
                }
                // Registering null when there is no model drops the observer on any earlier
                // LiveData, so an old model's changes stop marking this binding dirty.
                updateLiveDataRegistration(0, VmTaskName);


                if (VmTaskName != null) {
                    // read Vm.taskName.getValue()
                    vmTaskNameGet = VmTaskName.getValue();
                }
        }
        // Work done once per invalidation: the title, wiring the text watcher for two-way binding,
        // radii, the gradient and the throttled click. When the flags are 0x1 alone, this block is
        // skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            com.tordatix.ui.view.ActionBarAdapter.isDark(this.actionBar, false);
            com.tordatix.ui.view.ActionBarAdapter.setTitle(this.actionBar, "快捷记录");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInverseListener);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.roundImage, 1000f);
            com.tordatix.databinding.view.ViewBindingAdapter.setBgColors(this.mboundView1, "#FFECFBF7", "#FFFCF6E7", android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, 0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.flAdd, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView5, mCallback2, (java.lang.Integer) null);
        }
        // Sets the text whenever taskName was re-read, so a missing model or a null value passes
        // null to setText.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, vmTaskNameGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Vm != null
        boolean vmJavaLangObjectNull = false;
        // Vm
        com.tordatix.coin.vm.TaskVM Vm = mVm;



        vmJavaLangObjectNull = (Vm) != (null);
        // Without a bound model the click does nothing; sourceId is not checked because 1 is the
        // only id given to the dispatcher.
        if (vmJavaLangObjectNull) {




            Vm.clearName();
        }
    }
    // two-way binding: writes the edited text back into Vm.taskName
    public androidx.databinding.InverseBindingListener nameInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String VmTaskNameGet = null;
            androidx.lifecycle.MutableLiveData<java.lang.String> VmTaskName = null;
            // Vm.taskName
            androidx.lifecycle.MutableLiveData<java.lang.String> VmTaskName2 = null;
            // Vm != null
            boolean vmJavaLangObjectNull = false;
            // Vm
            com.tordatix.coin.vm.TaskVM Vm = mVm;
            // Vm.taskName != null
            boolean vmTaskNameJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit)
            java.lang.String nameEditAndroidTextAttrChangedGetTextStr = null;



            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit)
            nameEditAndroidTextAttrChangedGetTextStr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);

                // Stores the edit's current text with setValue only when both the model and its
                // taskName are non-null. That change returns through onTaskNameChanged as bit 0x1
                // and triggers another binding pass.
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Vm.taskName
                    VmTaskName = Vm.getTaskName();
                    // Vm.taskName != null
                    vmTaskNameJavaLangObjectNull = (VmTaskName) != (null);
                    if (vmTaskNameJavaLangObjectNull) {




                        VmTaskNameGet = nameEditAndroidTextAttrChangedGetTextStr;
                        VmTaskName.setValue(VmTaskNameGet);
                    }
                }
        }
    };
}
