/*
 * Concrete binding for the item layout declared by its parent class; it sets one text view from
 * the bound bean and styles two views with constant corner radii. The setter stores the bean, adds
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock, rewrites the description text when either bit is set, and
 * reapplies the radii only for bit 0x2.
 */
package com.rainy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rainy.base.R;

import app.codes.BindingVariableIds;

public class ItemTaobaoBindingImpl extends ItemTaobaoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are found by resource id and placed in slots 3 to 6, after the root (0)
        // and the two text views (1 and 2) located through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image1, 3);
        sViewsWithIds.put(R.id.image2, 4);
        sViewsWithIds.put(R.id.image3, 5);
        sViewsWithIds.put(R.id.btn_buy, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    
    public ItemTaobaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, two text views and the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemTaobaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is watched; the button and images are only
        // handed to the base class and never bound.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Only views located by tag have their tags cleared; the id-mapped ones are left as they
        // are.
        this.tvDesc.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BindingVariableIds.taobao == variableId) {
            setTaobao((com.tordatix.base.bean.taobao.TaobaoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaobao(@Nullable com.tordatix.base.bean.taobao.TaobaoBean Taobao) {
        this.mTaobao = Taobao;
        synchronized(this) {
            // Example: setting a new bean gives dirtyFlags 0x1; 0x1 & 0x3 is nonzero so the
            // description is rewritten, but 0x1 & 0x2 is 0 so the radii are not reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.taobao);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps a setter call that lands mid-pass for the following
            // rebind.
            mDirtyFlags = 0;
        }
        java.lang.String taobaoDescription = null;
        com.tordatix.base.bean.taobao.TaobaoBean taobao = mTaobao;

        // A null bean leaves the description null, and tvDesc is then given null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (taobao != null) {
                    // read taobao.description
                    taobaoDescription = taobao.getDescription();
                }
        }
        // Only a full invalidation reaches this block, and its arguments are constants.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView0, 20.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvPrice, 4.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDesc, taobaoDescription);
        }
    }
    /* flag mapping
        flag 0 (0x1L): taobao
        flag 1 (0x2L): null
    flag mapping end*/
}
