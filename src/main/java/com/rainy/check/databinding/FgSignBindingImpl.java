/*
 * Binds the sign fragment layout to two view models: RySignVM feeds a horizontal list through an
 * observed LiveData, and SignVm receives six click actions. Setters and the LiveData observer OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the object lock and reapplies only the view groups whose bits were set. Static styling
 * such as corner radii, the action bar and the click animations runs only on a full rebind (0x8),
 * which the constructor starts through invalidateAll. Clicks travel from each
 * BindingClickDispatcher back into onClick, which reads the current SignVm when the click arrives.
 */
package com.rainy.check.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rainy.check.R;

import app.ui.BindingClickDispatcher;

import binding.BR;

/**
 * Binding for the sign fragment layout. It also receives the clicks from its six BindingClickDispatcher
 * instances, told apart by source id in onClick.
 */
public class FgSignBindingImpl extends FgSignBinding implements BindingClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Gives each view that has no binding expression a slot in the bindings array, slots 15 to
        // 22, so mapBindings can place these views next to the bound ones in slots 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_star, 15);
        sViewsWithIds.put(R.id.recyclerviewLeft, 16);
        sViewsWithIds.put(R.id.recyclerviewRight, 17);
        sViewsWithIds.put(R.id.tv_star_day, 18);
        sViewsWithIds.put(R.id.tv_reward_size, 19);
        sViewsWithIds.put(R.id.tv_task_insert, 20);
        sViewsWithIds.put(R.id.tv_task_splash, 21);
        sViewsWithIds.put(R.id.parent, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback90;
    @Nullable
    public final android.view.View.OnClickListener mCallback92;
    @Nullable
    public final android.view.View.OnClickListener mCallback89;
    @Nullable
    public final android.view.View.OnClickListener mCallback91;
    @Nullable
    public final android.view.View.OnClickListener mCallback87;
    @Nullable
    public final android.view.View.OnClickListener mCallback85;

    public FgSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, slots 0 through 22; the highest slot belongs to
        // the parent view registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FgSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its only slot, 0, is the rySignVm data
        // LiveData that executeBindings registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.tordatix.ui.view.ActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[22]
            , (com.tordatix.base.view.view.MarqueeRecyclerView) bindings[16]
            , (com.tordatix.base.view.view.MarqueeRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to locate each bound view.
        this.actionBar.setTag(null);
        this.signTitle.setTag(null);
        this.signLayout.setTag(null);
        this.contentLayout.setTag(null);
        // The mboundView fields keep bound views that the base class does not expose, taken from
        // their own slots of the same array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.signList.setTag(null);
        // Tags the root view with this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback90 = new BindingClickDispatcher(this, 6);
        mCallback92 = new BindingClickDispatcher(this, 4);
        mCallback89 = new BindingClickDispatcher(this, 2);
        mCallback91 = new BindingClickDispatcher(this, 5);
        mCallback87 = new BindingClickDispatcher(this, 3);
        mCallback85 = new BindingClickDispatcher(this, 1);
        // Runs last, after every view and listener field is set, because the rebind it requests
        // reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits, including the all-ones start value,
                // are replaced by 0x8; this still covers everything, because the 0xb mask in
                // executeBindings includes 0x8 and so also re-reads rySignVm.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever variable or field set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken; an object of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
            if (BR.rySignVm == variableId) {
                setRySignVm((com.rainy.check.in.view.vm.RySignVM) variable);
        }
        else if (BR.signVm == variableId) {
                setSignVm((com.rainy.check.in.view.vm.SignVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRySignVm(@Nullable com.rainy.check.in.view.vm.RySignVM RySignVm) {
        // The field is stored before the flag is set, so a rebind that sees 0x2 also sees the new
        // view model.
        this.mRySignVm = RySignVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of the bindable rySignVm property, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.rySignVm);
        super.requestRebind();
    }
    @Override
    public void setSignVm(@Nullable com.rainy.check.in.view.vm.SignVm SignVm) {
        // Sets 0x4, which neither mask in executeBindings tests, so a new SignVm changes no view;
        // onClick reads mSignVm only when a click arrives.
        this.mSignVm = SignVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.signVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; the object is whatever LiveData was registered at slot 0.
                return onChangeRySignVmSignList((androidx.lifecycle.MutableLiveData<java.util.List<com.rainy.check.in.view.vm.SignData>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRySignVmSignList(androidx.lifecycle.MutableLiveData<java.util.List<com.rainy.check.in.view.vm.SignData>> RySignVmSignList, int fieldId) {
        // Only a change of the whole LiveData (BR._all) marks the list dirty. Any other field id
        // returns false and leaves the flags untouched.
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
        // The flags are copied and cleared inside the lock, so a setter that runs during binding
        // sets new bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.rainy.check.in.view.vm.SignData>> signListData = null;
        int rySignVmIntervalTime = 0;
        kotlin.jvm.functions.Function3 rySignVmItemChangePayload = null;
        kotlin.jvm.functions.Function4 rySignVmItemBindViewHolder = null;
        kotlin.jvm.functions.Function2 rySignVmDiffContentHolder = null;
        com.rainy.check.in.view.vm.RySignVM rySignVm = mRySignVm;
        kotlin.jvm.functions.Function2 rySignVmItemLongClick = null;
        kotlin.jvm.functions.Function5 rySignVmItemChangeBindViewHolder = null;
        java.util.List<com.rainy.check.in.view.vm.SignData> rySignVmSignListGetValue = null;
        int drawableBackBlackAndroidViewActionBack = 0;
        kotlin.jvm.functions.Function2 rySignVmItemClick = null;
        com.tordatix.databinding.recyclerview.item.ItemBinder rySignVmItemBinder = null;
        kotlin.jvm.functions.Function2 rySignVmDiffItemHolder = null;

        // 0xb is 0x1 | 0x2 | 0x8. For example, a new rySignVm gives 0x2 & 0xb = 0x2 and the list
        // is rebound, while a new signVm alone gives 0x4 & 0xb = 0 and this block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                // With a null rySignVm every item handler stays null and the interval stays 0, and
                // setItemDiffHandler receives those defaults.
                if (rySignVm != null) {
                    // read rySignVm.itemChangeBindViewHolder
                    rySignVmItemChangeBindViewHolder = rySignVm.getItemChangeBindViewHolder();
                    // read rySignVm.itemBinder()
                    rySignVmItemBinder = rySignVm.itemBinder();
                    // read rySignVm.itemClick
                    rySignVmItemClick = rySignVm.getItemClick();
                    // read rySignVm.itemBindViewHolder
                    rySignVmItemBindViewHolder = rySignVm.getItemBindViewHolder();
                    // read rySignVm.itemLongClick
                    rySignVmItemLongClick = rySignVm.getItemLongClick();
                    // read rySignVm.intervalTime
                    rySignVmIntervalTime = rySignVm.getIntervalTime();
                    // read rySignVm.data
                    signListData = rySignVm.getData();
                    // read rySignVm.diffItemHolder
                    rySignVmDiffItemHolder = rySignVm.getDiffItemHolder();
                    // read rySignVm.itemChangePayload
                    rySignVmItemChangePayload = rySignVm.getItemChangePayload();
                    // read rySignVm.diffContentHolder
                    rySignVmDiffContentHolder = rySignVm.getDiffContentHolder();
                }

                // Moves the slot 0 observer to the current LiveData; passing null when rySignVm or
                // its data is null drops the earlier observation, so an old list no longer sets
                // 0x1.
                updateLiveDataRegistration(0, signListData);

                if (signListData != null) {
                    // read rySignVm.data.getValue()
                    rySignVmSignListGetValue = signListData.getValue();
                }
        }
        // Only a full rebind loads the back icon, because it is a constant resource id that no
        // variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
                // read com.rainy.base.R.drawable.view_action_back_black
                drawableBackBlackAndroidViewActionBack = com.rainy.base.R.drawable.view_action_back_black;
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // These calls use only constants and final listener fields, so they run on a full
                // rebind and never on a variable change.
                com.tordatix.ui.view.ActionBarAdapter.setIcon(this.actionBar, drawableBackBlackAndroidViewActionBack);
                com.tordatix.ui.view.ActionBarAdapter.isDark(this.actionBar, false);
                com.tordatix.ui.view.ActionBarAdapter.setTitle(this.actionBar, "\u6d3b\u52a8");
                com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim(this.signTitle, mCallback89);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.signLayout, 16.0f);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.contentLayout, 20.0f);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView10, 20.0f);
                com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim(this.mboundView10, mCallback92);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView11, 20.0f);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView12, 20.0f);
                com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim(this.mboundView12, mCallback91);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView13, 20.0f);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView14, 20.0f);
                com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim(this.mboundView14, mCallback90);
                com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim(this.mboundView2, mCallback85);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView6, 16.0f);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView8, 20.0f);
                com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim(this.mboundView8, mCallback87);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView9, 20.0f);
                com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setHorizontalManager(this.signList, true);
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // Passes the LiveData itself rather than its current value, along with the
                // handlers read above; the last argument is always null.
                com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setItemDiffHandler(this.signList, signListData, rySignVmItemBinder, rySignVmDiffItemHolder, rySignVmDiffContentHolder, rySignVmItemClick, rySignVmItemLongClick, rySignVmIntervalTime, rySignVmItemBindViewHolder, rySignVmItemChangePayload, rySignVmItemChangeBindViewHolder,null);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids come from the BindingClickDispatcher constructors: 1 calls clickUrl, 2
        // clickSignDialog, 3 clickGood, 4 clickReward, 5 clickInsert and 6 clickSplash.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                com.rainy.check.in.view.vm.SignVm signVm = mSignVm;
                // signVm != null
                boolean signVmJavaLangObjectNull = false;

                signVmJavaLangObjectNull = (signVm) != (null);
                // A null SignVm turns the click into a no-op, and each case below follows the same
                // copy-then-check pattern.
                if (signVmJavaLangObjectNull) {
                    signVm.clickSplash();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.rainy.check.in.view.vm.SignVm signVm = mSignVm;
                // signVm != null
                boolean signVmJavaLangObjectNull = false;

                signVmJavaLangObjectNull = (signVm) != (null);
                if (signVmJavaLangObjectNull) {
                    signVm.clickReward();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // signVm != null
                boolean signVmJavaLangObjectNull = false;
                com.rainy.check.in.view.vm.SignVm signVm = mSignVm;

                signVmJavaLangObjectNull = (signVm) != (null);
                if (signVmJavaLangObjectNull) {
                    signVm.clickSignDialog();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.rainy.check.in.view.vm.SignVm signVm = mSignVm;
                // signVm != null
                boolean signVmJavaLangObjectNull = false;

                signVmJavaLangObjectNull = (signVm) != (null);
                if (signVmJavaLangObjectNull) {
                    signVm.clickInsert();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.rainy.check.in.view.vm.SignVm signVm = mSignVm;
                // signVm != null
                boolean signVmJavaLangObjectNull = false;

                signVmJavaLangObjectNull = (signVm) != (null);
                if (signVmJavaLangObjectNull) {
                    signVm.clickGood();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.rainy.check.in.view.vm.SignVm signVm = mSignVm;
                // signVm != null
                boolean signVmJavaLangObjectNull = false;

                signVmJavaLangObjectNull = (signVm) != (null);
                if (signVmJavaLangObjectNull) {
                    signVm.clickUrl();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L data list, 0x2L rySignVm, 0x4L signVm, 0x8L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
