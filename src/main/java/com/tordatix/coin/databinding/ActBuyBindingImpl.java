package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

import app.codes.BindingVariableIds;
import app.ui.BindingClickDispatcher;

/**
 * Binding of R.layout.act_buy. Its views are found by id; the price list of priceVM fills
 * priceRecycler in a 3-column grid, as the RecyclerView bindings of the other layouts do. The
 * tagged rows are vipVM's: the two pay types (selected by buyType), the buy button for the selected
 * price and the member agreement.
 */
public class ActBuyBindingImpl extends ActBuyBinding implements BindingClickDispatcher.ClickCallback {

    /**
     * No included layouts. sViewsWithIds sends each view with an id to its slot in the bindings
     * array.
     */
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
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root at 0, the four views with ids at 1 to 4, and the tagged rows
        // at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the price list LiveData from priceVM.getData().
        super(bindingComponent, root, 2
            , (com.tordatix.ui.view.ActionBar) bindings[1]
            , (com.to.aboomy.pager2banner.Banner) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Each dispatcher carries its source id, which onClick switches on. 1 and 2 are the pay
        // types, 3 is the buy button and 4 is the agreement.
        this.mCallback1 = new BindingClickDispatcher(this, 1);
        this.mCallback2 = new BindingClickDispatcher(this, 2);
        this.mCallback3 = new BindingClickDispatcher(this, 3);
        this.mCallback4 = new BindingClickDispatcher(this, 4);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 0x4 is the full rebind. It falls in both 0xd and 0x16, and only it sets the click
     * listeners and the grid. The constructor's call replaces the initial -1.
     */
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
        // Ids other than priceVM and vipVM return false, because those variables are not in this
        // layout.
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
            // 0x1 marks priceVM replaced, so the list and its handlers are read again on the next
            // pass.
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
        // Slot 1 is buyType, registered in executeBindings, and a change of it marks 0x10.
        if (localFieldId == 1 && fieldId == BindingVariableIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then marks a new pass instead of being lost.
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
        com.tordatix.base.view.vip.VipVM vipVm = vipVM;
        androidx.lifecycle.MutableLiveData<Integer> buyType = null;
        java.lang.Integer buyTypeValue = null;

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
            // With no priceVM, data stays null and the slot 0 observer is dropped.
            updateLiveDataRegistration(0, data);
        }
        // 0x16 covers buyType changed (0x10), vipVM replaced (0x2) and full rebind (0x4). With no
        // vipVM, buyType stays null, the slot 1 observer is dropped and neither pay type is
        // selected.
        if ((dirtyFlags & 0x16L) != 0) {
            if (vipVm != null) {
                buyType = vipVm.getBuyType();
            }
            updateLiveDataRegistration(1, buyType);
            if (buyType != null) {
                // buyTypeValue stays null when the LiveData has no value. The null checks below
                // run before the Integer is unboxed for ==, so in that case neither view is
                // selected.
                buyTypeValue = buyType.getValue();
            }
            // buyType 0 is WeChat Pay, 1 Alipay
            this.mboundView5.setSelected(buyTypeValue != null && buyTypeValue == 0);
            this.mboundView6.setSelected(buyTypeValue != null && buyTypeValue == 1);
        }
        // The listeners and the 3-column grid depend on no variable, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView5, mCallback1, null);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView6, mCallback2, null);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView7, mCallback3, null);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView8, mCallback4, null);
            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setGridLayoutManager(this.priceRecycler, 3);
        }
        // With no priceVM or no list, setItemDiffHandler is not called and the recycler keeps what
        // it last showed.
        if ((dirtyFlags & 0xdL) != 0 && data != null) {
            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setItemDiffHandler(this.priceRecycler, data, itemBinder, diffItemHolder, diffContentHolder, itemClick, itemLongClick, intervalTime, itemBindViewHolder, null, null, null);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        com.tordatix.base.view.vip.VipVM vipVm = vipVM;
        // Without vipVM every click is ignored, including the buy button even when a price is
        // bound.
        if (vipVm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                vipVm.clickType(0);
                break;
            case 2:
                vipVm.clickType(1);
                break;
            case 3: {
                // The price is read at click time, and with no priceVM clickBuy gets null.
                com.tordatix.base.view.vip.PriceVM priceVm = priceVM;
                vipVm.clickBuy(priceVm != null ? priceVm.getPriceDto() : null);
                break;
            }
            case 4:
                vipVm.clickMember();
                break;
        }
    }
}
