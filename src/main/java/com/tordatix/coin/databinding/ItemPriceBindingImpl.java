/*
 * Concrete binding for item_price that turns the PriceDTO variable into view state: the member
 * name text, the angle info text, and a stroke on the inner LinearLayout whose last argument
 * depends on the select flag. The constructor maps seven slots, clears tags on the four views
 * bound by expressions, and invalidates. setPrice stores the DTO, sets dirty bit 0x1, notifies
 * property 17 and requests a rebind. executeBindings copies and clears the flags, reads the DTO
 * once, and pushes values to the three views when bit 0x1 or 0x2 is set.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordatix.base.view.dto.PriceDTO;
import com.tordatix.coin.R;
import com.tordatix.databinding.view.ViewBindingAdapter;

public class ItemPriceBindingImpl extends ItemPriceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-only views take slots 4 to 6. Slots 0 to 3 are the root, mboundView1, mboundView2 and
        // tvAngleInfo.
        sViewsWithIds.put(R.id.tv_preview, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_old, 6);
    }

    /**
     * Starts at -1, all bits dirty, until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final AppCompatTextView mboundView2;

    public ItemPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    public ItemPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: tvAngleInfo is slot 3, tvOld 6, tvPreview
        // 4 and tvPrice 5.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAngleInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means invalidate all and bit 0x1 means the price changed. executeBindings
            // tests the mask 0x3, so either bit causes a refresh.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the generated id of the price variable
        if (17 == variableId) {
            setPrice((PriceDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrice(@Nullable PriceDTO price) {
        this.mPrice = price;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll, so flags of 2 become 3 and no request
            // is lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers about price (id 17) before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean priceIsSelect = false;
        String priceMemberName = null;
        String priceAngleInfo = null;
        Object strokeColor = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every view in this pass uses the same DTO.
        PriceDTO price = mPrice;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null price leaves both texts null and priceIsSelect false, so the views are
            // cleared and the stroke gets 0.
            if (price != null) {
                // read price.angleInfo
                priceAngleInfo = price.getAngleInfo();
                // read price.select
                priceIsSelect = price.isSelect();
                // read price.memberName
                priceMemberName = price.getMemberName();
            }
            // Records in the local copy only which branch of the select choice applies.
            if ((dirtyFlags & 0x3L) != 0) {
                if (priceIsSelect) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // selected items get a colored stroke, others pass 0
            strokeColor = priceIsSelect ? "#fff4d79e" : Integer.valueOf(0);
        }
        // For example, setPrice on a selected DTO leaves flags 1, and 1 & 0x3 = 1. The stroke then
        // receives the color string and both texts update; if select is false, the stroke receives
        // Integer 0 instead.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.stroke(this.mboundView1, "#ffffff", 20.0f, 2, strokeColor);
            TextViewBindingAdapter.setText(this.mboundView2, priceMemberName);
            TextViewBindingAdapter.setText(this.tvAngleInfo, priceAngleInfo);
        }
    }
}
