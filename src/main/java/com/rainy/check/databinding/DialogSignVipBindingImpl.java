/*
 * Pushes SignVipVM state into the dialog_sign_vip views through dirty bits in mDirtyFlags: 0x1 for
 * a change in the observed data LiveData, 0x2 for a new view model and 0x4 for a full invalidate.
 * onChangeDataList, setViewModel and invalidateAll set these bits, and the last two request a
 * rebind. executeBindings then takes and clears the flags under the lock before it touches any
 * view. Fixed styling runs only when bit 0x4 is set. Any of the three bits makes it re-read the
 * view model and reinstall the RecyclerView diff handler. The LiveData from getData is observed in
 * local slot 0, so its changes come back through onFieldChange.
 */
package com.rainy.check.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.rainy.check.R;
import com.rainy.check.in.view.vm.SignVipVM;
import com.tordatix.base.view.dto.SignVipDto;
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter;
import com.tordatix.databinding.recyclerview.item.ItemBinder;
import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.viewmodel.RecyclerAndroidViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import binding.BR;

public class DialogSignVipBindingImpl extends DialogSignVipBinding  {

    /**
     * No layouts are included, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives array indexes to views that have an id but no binding tag: tv_title lands in slot 4
     * and img_right in slot 5 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView1;
    @NonNull
    public final View mboundView2;
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.img_right, 5);
    }

    public DialogSignVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-entry array. Slots 0 to 3 come from views
        // carrying binding tags, and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogSignVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for the data LiveData.
        // The casts rely on the slot order: 5 is the image, 3 the RecyclerView, 4 the title.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[5]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the binding tags that mapBindings read keeps them off the live views.
        // setRootTag then records this binding on the root so a later bind on it can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which must apply the fixed styling as well as the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x4 alone passes both the 0x7 and the 0x4
                // checks in executeBindings.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value that
     * is not a SignVipVM throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SignVipVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SignVipVM ViewModel) {
        // The field is written before the flag is raised, so the pass that requestRebind schedules
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, the data LiveData, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataList((MutableLiveData<List<SignVipDto>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataList(MutableLiveData<List<SignVipDto>> DataList, int fieldId) {
        // LiveData changes are reported with BR._all; only those mark the data dirty and count as
        // handled.
        if (fieldId == BR._all) {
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
        // Taking and zeroing the flags together means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData dataListGet = null;
        int intervalTime = 0;
        Function4 itemBindViewHolder = null;
        ItemBinder itemBinder = null;
        Function2 itemClick = null;
        Function2 itemLongClick = null;
        Function5 itemChangeBindViewHolder = null;
        Function2 diffContentHolder = null;
        Function3 itemChangePayload = null;
        // Every read below goes through RecyclerAndroidViewModel's accessors, so SignVipVM is only
        // used through that type here.
        RecyclerAndroidViewModel viewModel = mViewModel;
        List dataListViewModelGetValue = null;
        Function2 diffItemHolder = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model every value stays null or 0, and the handler below is
                // installed with no data and no callbacks.
                if (viewModel != null) {
                    // read viewModel.data
                    dataListGet = viewModel.getData();
                    // read viewModel.intervalTime
                    intervalTime = viewModel.getIntervalTime();
                    // read viewModel.itemBindViewHolder
                    itemBindViewHolder = viewModel.getItemBindViewHolder();
                    // read viewModel.itemBinder()
                    itemBinder = viewModel.itemBinder();
                    // read viewModel.itemClick
                    itemClick = viewModel.getItemClick();
                    // read viewModel.itemLongClick
                    itemLongClick = viewModel.getItemLongClick();
                    // read viewModel.itemChangeBindViewHolder
                    itemChangeBindViewHolder = viewModel.getItemChangeBindViewHolder();
                    // read viewModel.diffContentHolder
                    diffContentHolder = viewModel.getDiffContentHolder();
                    // read viewModel.itemChangePayload
                    itemChangePayload = viewModel.getItemChangePayload();
                    // read viewModel.diffItemHolder
                    diffItemHolder = viewModel.getDiffItemHolder();
                }


                // Moves slot 0 to the current LiveData. When the model is swapped the old LiveData
                // stops being observed, and null leaves the slot empty.
                updateLiveDataRegistration(0, dataListGet);


                if (dataListGet != null) {
                    // read viewModel.data.getValue()
                    dataListViewModelGetValue = (List) dataListGet.getValue();
                }
        }
        // Only invalidateAll sets 0x4, so a new model or new data never reapplies this styling.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapter.setBgColors(this.mboundView1, "#B1F5F5", "#F0F3F4", GradientDrawable.Orientation.TOP_BOTTOM, 0.0f);
            ViewBindingAdapter.radius(this.mboundView2, 10.0f);
            // Sets up the grid layout manager with the argument 3.
            RecyclerViewBindAdapter.setGridLayoutManager(this.recyclerView, 3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Passes the LiveData itself, not its current value, along with the click, diff
                // and payload callbacks. The last argument is null.
                RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView, dataListGet, itemBinder, diffItemHolder, diffContentHolder, itemClick, itemLongClick, intervalTime, itemBindViewHolder, itemChangePayload, itemChangeBindViewHolder, null);
        }
    }
}
