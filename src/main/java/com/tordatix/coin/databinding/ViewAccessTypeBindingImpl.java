/*
 * Binds RyAccessTypeVM to a grid RecyclerView whose items come from the view model's data
 * LiveData, its item binder, its diff holders and its click callbacks. Three dirty bits drive the
 * work: 0x1L when the observed list changes, 0x2L when setViewModel runs and 0x4L from
 * invalidateAll for the one-time setup of the radius and the 3-column grid. executeBindings takes
 * and zeroes the flags under lock, rereads the view model whenever any bit is set and re-registers
 * the LiveData in slot 0, so later list changes come back through onFieldChange and schedule
 * another pass.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.dto.AccessItemDTO;
import com.tordatix.coin.vm.RyAccessTypeVM;
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter;
import com.tordatix.databinding.recyclerview.item.ItemBinder;
import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.viewmodel.RecyclerAndroidViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public class ViewAccessTypeBindingImpl extends ViewAccessTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayoutCompat mboundView1;
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.getData()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public ViewAccessTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: the root ConstraintLayout at 0, the LinearLayoutCompat at 1 and
        // the RecyclerView at 2, all found by their tags because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAccessTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4L also falls inside the 0x7L mask tested in executeBindings, so a
                // full invalidate rereads the view model as well as redoing the setup.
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
        // Only id 20, the same id setViewModel reports through notifyPropertyChanged, is accepted;
        // any other id returns false.
        if (20 == variableId) {
            setViewModel((RyAccessTypeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RyAccessTypeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        // Bit 0x2L alone makes the next pass reread every view-model property and call
        // setItemDiffHandler, but it skips the radius and grid-manager setup.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings, and it is the only slot because
        // the constructor passed a count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeData((MutableLiveData<List<AccessItemDTO>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(MutableLiveData<List<AccessItemDTO>> Data, int fieldId) {
        // The LiveData observer reports fieldId 0, and returning true tells the base class to
        // schedule a rebind with 0x1L now set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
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
        Function2 diffItemHolder = null;
        int intervalTime = 0;
        Function2 itemClick = null;
        Function2 diffContentHolder = null;
        Function4 itemBindViewHolder = null;
        MutableLiveData data = null;
        Function2 itemLongClick = null;
        List dataValue = null;
        ItemBinder itemBinder = null;
        // Held as RecyclerAndroidViewModel, the type that declares the getters read below.
        RecyclerAndroidViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null view model every value stays null or 0, and passing null to
                // updateLiveDataRegistration drops any earlier observation.
                if (viewModel != null) {
                    // read viewModel.diffItemHolder
                    diffItemHolder = viewModel.getDiffItemHolder();
                    // read viewModel.intervalTime
                    intervalTime = viewModel.getIntervalTime();
                    // read viewModel.itemClick
                    itemClick = viewModel.getItemClick();
                    // read viewModel.diffContentHolder
                    diffContentHolder = viewModel.getDiffContentHolder();
                    // read viewModel.itemBindViewHolder
                    itemBindViewHolder = viewModel.getItemBindViewHolder();
                    // read viewModel.getData()
                    data = viewModel.getData();
                    // read viewModel.itemLongClick
                    itemLongClick = viewModel.getItemLongClick();
                    // read viewModel.itemBinder()
                    itemBinder = viewModel.itemBinder();
                }
                // Registration must happen on every pass so that a new view model's LiveData
                // replaces the old one in slot 0.
                updateLiveDataRegistration(0, data);

                if (data != null) {
                    // read viewModel.getData().getValue()
                    dataValue = (List) data.getValue();
                }
        }

            // Runs only after invalidateAll. For example, a pass with only 0x1L set from a list
            // change skips this block and runs just the handler call below.
            if ((dirtyFlags & 0x4L) != 0) {
                ViewBindingAdapter.radius(this.mboundView1, 30f);
                RecyclerViewBindAdapter.setGridLayoutManager(this.recyclerView, 3);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // The LiveData itself is passed, not the dataValue list, together with the view
                // model's callbacks and intervalTime; the last three arguments are null.
                RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView, data, itemBinder, diffItemHolder, diffContentHolder, itemClick, itemLongClick, intervalTime, itemBindViewHolder, null, null, null);
            }
    }
}
