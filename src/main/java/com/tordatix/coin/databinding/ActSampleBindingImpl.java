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
 * Binding of R.layout.act_sample. Its views are found by id; the SampleVM texts (test type and
 * its settings) and clicks are bound to binding_18 .. binding_23.
 */
public class ActSampleBindingImpl extends ActSampleBinding implements BindingClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.btn_hao, 3);
        sViewsWithIds.put(R.id.btn_ni, 4);
        sViewsWithIds.put(R.id.click_test_ll, 5);
        sViewsWithIds.put(R.id.fl, 6);
        sViewsWithIds.put(R.id.ll_banner, 7);
        sViewsWithIds.put(R.id.ll_while_click, 8);
        sViewsWithIds.put(R.id.log_scroll, 9);
        sViewsWithIds.put(R.id.log_text, 10);
        sViewsWithIds.put(R.id.long_click_view, 11);
        sViewsWithIds.put(R.id.long_test_ll, 12);
        sViewsWithIds.put(R.id.score_text, 13);
        sViewsWithIds.put(R.id.setting_click, 14);
        sViewsWithIds.put(R.id.setting_long_click, 15);
        sViewsWithIds.put(R.id.setting_move, 16);
        sViewsWithIds.put(R.id.tv_info_ll, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView22;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView23;
    // listeners: 1 type, 2 interval, 3 count, 4 press or swipe time, 5 start
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActSampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 24 slots: the root at 0, the 17 views with ids at 1 to 17, and the six tagged
        // text views at 18 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public ActSampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed LiveData: typeName 0, delayTime 1, loopSize 2, longClickTime 3.
        super(bindingComponent, root, 4
            , (com.tordatix.ui.view.ActionBar) bindings[1]
            , (com.to.aboomy.pager2banner.Banner) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickDispatcher(this, 1);
        mCallback2 = new BindingClickDispatcher(this, 2);
        mCallback3 = new BindingClickDispatcher(this, 3);
        mCallback4 = new BindingClickDispatcher(this, 4);
        mCallback5 = new BindingClickDispatcher(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the full rebind. Only it sets the listeners, and because it lies in 0x3 it also
        // sets the texts.
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Ids other than viewModel return false, because no other variable is in this layout.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.tordatix.coin.vm.SampleVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tordatix.coin.vm.SampleVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed value rebinds the texts.
        if (fieldId == 0) {
            // The slot is not checked. fieldId 0 from any of the four LiveData marks 0x1, the same
            // flag as a new viewModel.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change during this pass marks a
        // new one.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordatix.coin.vm.SampleVM vm = viewModel;
        androidx.lifecycle.MutableLiveData<String> typeName = vm != null ? vm.getTypeName() : null;
        androidx.lifecycle.MutableLiveData<Long> delayTime = vm != null ? vm.getDelayTime() : null;
        androidx.lifecycle.MutableLiveData<Long> loopSize = vm != null ? vm.getLoopSize() : null;
        androidx.lifecycle.MutableLiveData<Long> longClickTime = vm != null ? vm.getLongClickTime() : null;
        // Registration runs on every pass, not only when flagged. With no vm each slot gets null,
        // which drops its observer.
        updateLiveDataRegistration(0, typeName);
        updateLiveDataRegistration(1, delayTime);
        updateLiveDataRegistration(2, loopSize);
        updateLiveDataRegistration(3, longClickTime);
        // For example, delayTime 500 shows "间隔 500 毫秒". With no vm the values are empty. A
        // LiveData with no value shows the word "null", because string concatenation turns null
        // into it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18,
                    "测试类型: " + (typeName != null ? typeName.getValue() : ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19,
                    "间隔 " + (delayTime != null ? delayTime.getValue() : "") + " 毫秒");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20,
                    "次数 " + (loopSize != null ? loopSize.getValue() : ""));
            // The press and swipe rows show the same longClickTime value.
            String time = (longClickTime != null ? longClickTime.getValue() : "") + " 毫秒";
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, "长按 " + time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, "滑动 " + time);
        }
        // The listeners are set only on a full rebind. onClick reads viewModel at click time, so a
        // new view model needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView18.setOnClickListener(mCallback1);
            this.mboundView19.setOnClickListener(mCallback2);
            this.mboundView20.setOnClickListener(mCallback3);
            this.mboundView21.setOnClickListener(mCallback4);
            this.mboundView22.setOnClickListener(mCallback4);
            this.mboundView23.setOnClickListener(mCallback5);
        }
    }

    // dispatches clicks of the listeners created in the constructor by their source id
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        com.tordatix.coin.vm.SampleVM vm = viewModel;
        // Clicks that come before a view model is set do nothing.
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1: vm.clickType(); break;
            case 2: vm.clickDelay(); break;
            case 3: vm.clickLoopSize(); break;
            case 4: vm.clickLongClickTime(); break;
            case 5: vm.clickStart(); break;
        }
    }
}
