package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

import app.codes.BindingVariableIds;

/**
 * Binding of R.layout.act_buy. Its views are found by id; the price list of priceVM fills
 * priceRecycler in a 3-column grid, as the RecyclerView bindings of the other layouts do.
 */
public class ActBuyBindingImpl extends ActBuyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.price_recycler, 3);
        sViewsWithIds.put(R.id.tip_content, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the price list LiveData from priceVM.getData().
        super(bindingComponent, root, 1
            , (com.tordatix.ui.view.ActionBar) bindings[1]
            , (com.to.aboomy.pager2banner.Banner) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariableIds.priceVM == variableId) {
            setPriceVM((com.tordatix.base.view.vip.PriceVM) variable);
        }
        else if (BindingVariableIds.vipVM == variableId) {
            setVipVM((com.tordatix.base.view.vip.VipVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceVM(@Nullable com.tordatix.base.view.vip.PriceVM priceVM) {
        this.priceVM = priceVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.priceVM);
        super.requestRebind();
    }

    @Override
    public void setVipVM(@Nullable com.tordatix.base.view.vip.VipVM vipVM) {
        this.vipVM = vipVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.vipVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, data) in
        // executeBindings; a change of it (BindingVariableIds._all) marks 0x8.
        if (localFieldId == 0 && fieldId == BindingVariableIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        com.tordatix.base.view.vip.PriceVM viewModel = priceVM;
        androidx.lifecycle.MutableLiveData data = null;
        com.tordatix.databinding.recyclerview.item.ItemBinder itemBinder = null;
        kotlin.jvm.functions.Function2 diffItemHolder = null;
        kotlin.jvm.functions.Function2 diffContentHolder = null;
        kotlin.jvm.functions.Function2 itemClick = null;
        kotlin.jvm.functions.Function2 itemLongClick = null;
        kotlin.jvm.functions.Function4 itemBindViewHolder = null;
        int intervalTime = 0;

        // 0xd covers the price list changed (0x8), priceVM replaced (0x1) and full rebind (0x4).
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                data = viewModel.getData();
                itemBinder = viewModel.itemBinder();
                diffItemHolder = viewModel.getDiffItemHolder();
                diffContentHolder = viewModel.getDiffContentHolder();
                itemClick = viewModel.getItemClick();
                itemLongClick = viewModel.getItemLongClick();
                itemBindViewHolder = viewModel.getItemBindViewHolder();
                intervalTime = viewModel.getIntervalTime();
            }
            updateLiveDataRegistration(0, data);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setGridLayoutManager(this.priceRecycler, 3);
        }
        if ((dirtyFlags & 0xdL) != 0 && data != null) {
            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setItemDiffHandler(this.priceRecycler, data, itemBinder, diffItemHolder, diffContentHolder, itemClick, itemLongClick, intervalTime, itemBindViewHolder, null, null, null);
        }
    }
}
