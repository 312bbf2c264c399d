/*
 * Binds a RecyclerView inside a LinearLayoutCompat to a view model that supplies a LiveData list
 * of TaobaoBean items, plus item binder, diff, click and interval callbacks. setVm, LiveData
 * changes and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, re-reads every value from the vm,
 * re-registers the data LiveData in observer slot 0, and hands everything to
 * RecyclerViewBindAdapter.setItemDiffHandler. Because the single mask 0x7 covers all three bits,
 * any change redoes the whole binding.
 */
package com.rainy.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActTaobaoBindingImpl extends ActTaobaoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP = null;
    
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with exactly
     * 0x4 before the first binding pass.
     */
    public long mDirtyFlags = -1L;
    
    public ActTaobaoBindingImpl(@Nullable DataBindingComponent _objectclassDataBindingComponent_, @NonNull View root) {
        // mapBindings walks root and collects two views into the array: the LinearLayoutCompat at
        // index 0 and the RecyclerView at index 1, which the next constructor unpacks.
        this(_objectclassDataBindingComponent_, root, mapBindings(_objectclassDataBindingComponent_, root, 2, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    public ActTaobaoBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, used for the vm's data LiveData.
        super(_bindingComponent, root, 1);
        this.linearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.linearLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // The views are assigned and the root tagged before invalidateAll, so the first rebind
        // never runs against unset fields.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setVm(@Nullable com.tordatix.base.view.vm.RyTaobaoVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x2 marks the vm as changed, and OR keeps any pending LiveData or full-refresh
            // bit instead of overwriting it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.codes.BindingVariableIds.taobaoVm);
        super.requestRebind();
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

    /**
     * Returns true only for the taobaoVm id, after routing the value through setVm; any other id
     * is ignored and reported false. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.codes.BindingVariableIds.taobaoVm == variableId) {
            setVm((com.tordatix.base.view.vm.RyTaobaoVM) variable);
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
                return onDataChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.base.bean.taobao.TaobaoBean>>) object, fieldId);
        }
        return false;
    }
    public final boolean onDataChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.base.bean.taobao.TaobaoBean>> LiveData, int fieldId) {
        // Only the _all field id marks the list dirty with bit 0x1; any other id returns false and
        // schedules nothing.
        if (fieldId == app.codes.BindingVariableIds._all) {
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
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for a later pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int intervalTimeVm = 0;
        com.tordatix.viewmodel.RecyclerAndroidViewModel vm = com.rainy.base.databinding.ActTaobaoBindingImpl.this.mVm;
        kotlin.jvm.functions.Function4 itemBindViewHolderVm = null;
        kotlin.jvm.functions.Function2 diffContentHolderVm = null;
        kotlin.jvm.functions.Function2 diffItemHolderVm = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.base.bean.taobao.TaobaoBean>> dataVmData = null;
        kotlin.jvm.functions.Function2 itemClickVm = null;
        com.tordatix.databinding.recyclerview.item.ItemBinder itemBinderVm = null;
        kotlin.jvm.functions.Function2 itemLongClickVm = null;
        java.util.List<com.tordatix.base.bean.taobao.TaobaoBean> dataVmDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null vm every local stays null and intervalTimeVm stays 0, and those
                // values are still passed to the adapter below.
                if (vm != null) {
                    // read vm.itemBindViewHolder
                    itemBindViewHolderVm = vm.getItemBindViewHolder();
                    // read vm.diffContentHolder
                    diffContentHolderVm = vm.getDiffContentHolder();
                    // read vm.diffItemHolder
                    diffItemHolderVm = vm.getDiffItemHolder();
                    // read vm.data
                    dataVmData = vm.getData();
                    // read vm.itemClick
                    itemClickVm = vm.getItemClick();
                    // read vm.itemBinder()
                    itemBinderVm = vm.itemBinder();
                    // read vm.itemLongClick
                    itemLongClickVm = vm.getItemLongClick();
                    // read vm.intervalTime
                    intervalTimeVm = vm.getIntervalTime();
                }


                // Points observer slot 0 at the current data LiveData, so its later updates reach
                // onFieldChange case 0 and set bit 0x1, and after a vm swap the new list is the
                // one watched.
                updateLiveDataRegistration(0, dataVmData);


                if (dataVmData != null) {
                    // read vm.data.getValue()
                    dataVmDataGetValue = dataVmData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView, dataVmData, itemBinderVm, diffItemHolderVm, diffContentHolderVm, itemClickVm, itemLongClickVm, intervalTimeVm, itemBindViewHolderVm, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.data.getValue()
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
