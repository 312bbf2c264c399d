/*
 * Keeps the views of a feedback form in step with a FeedVM view model. The two text inputs are
 * bound both ways; the action bar, type row and counter text are bound one way. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, reads just the affected model values and pushes them to the
 * views. Typed edits flow back into the model's LiveData through the inverse listeners, and taps
 * on the type row and hint text reach the model through onClick. Every model read is guarded
 * against null, so no model data appears until setFeedVm supplies a model.
 */
package com.rainy.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.codes.BindingVariableIds;
import app.ui.BindingClickDispatcher;

public class FgFeedBindingImpl extends FgFeedBinding implements BindingClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views have ids but no bound expressions; mapBindings places them in slots 8
        // and 9 of the bindings array so the base class can expose them.
        sViewsWithIds.put(com.rainy.base.R.id.tv_info, 8);
        sViewsWithIds.put(com.rainy.base.R.id.tv_phone, 9);
    }
    // values
    public BackAction mFeedVmViewModelBackAction;
    // listeners
    public InverseBindingListener feedPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of feedVm.feedPhone.get()
            //         is feedVm.feedPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackInput);
            // localize variables for thread safety
            com.tordatix.base.view.vm.FeedVM feedVm = mFeedVm;
            if (feedVm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> feedVmFeedPhone = feedVm.getFeedPhone();
                if (feedVmFeedPhone != null) {
                    feedVmFeedPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for contactInput: its text is written to the model's feed content, whose length
     * drives the counter in tipText.
     */
    public InverseBindingListener feedContentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of feedVm.feedContent.get()
            //         is feedVm.feedContent.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactInput);
            // localize variables for thread safety
            com.tordatix.base.view.vm.FeedVM feedVm = mFeedVm;
            if (feedVm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> feedVmFeedContent = feedVm.getFeedContent();
                if (feedVmFeedContent != null) {
                    feedVmFeedContent.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * mCallback2 dispatches with source id 2 and mCallback1 with id 1; both lead to onClick below.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public FgFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the size of the bindings array, which holds the views at indices 0 through 9 that
        // the next constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FgFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching cases 0 to 5 in onFieldChange
        // and the slot indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (com.tordatix.ui.view.ActionBar) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tordatix.ui.view.SettingItem) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.actionBar.setTag(null);
        this.feedbackInput.setTag(null);
        this.contactInput.setTag(null);
        this.contentLayout.setTag(null);
        this.attachLayout.setTag(null);
        this.typeItem.setTag(null);
        this.tipText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickDispatcher(this, 2);
        mCallback1 = new BindingClickDispatcher(this, 1);
        // Schedules the first full bind, so the one-time setup under bit 0x100 runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x100 is part of every mask
                // tested in executeBindings and the next pass therefore refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.commonUserVm == variableId) {
            setCommonUserVm((com.tordatix.base.view.vm.CommonUserVM) variable);
        }
        else if (BindingVariableIds.feedVm == variableId) {
            setFeedVm((com.tordatix.base.view.vm.FeedVM) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id and
            // nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedVm(@Nullable com.tordatix.base.view.vm.FeedVM FeedVm) {
        this.mFeedVm = FeedVm;
        synchronized(this) {
            // Bit 0x80 is in every mask that reads the model. Swapping the model therefore
            // re-reads all six LiveData values, moves the observers to the new ones and rebuilds
            // the back action.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariableIds.feedVm);
        super.requestRebind();
    }
    @Override
    public void setCommonUserVm(@Nullable com.tordatix.base.view.vm.CommonUserVM CommonUserVm) {
        // executeBindings never reads this value, so storing it sets no dirty bit and requests no
        // rebind.
        this.mCommonUserVm = CommonUserVm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each case sets 1 shifted
        // left by its slot; for example, slot 4 (feed content) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onFeedPhoneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSelectTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onSelectDescChanged((androidx.lifecycle.MutableLiveData<com.tordatix.base.view.dto.FeedDto>) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onFeedContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onMaxFeedLengthChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onFeedPhoneChanged(androidx.lifecycle.MutableLiveData<java.lang.String> FeedPhone, int fieldId) {
        // Only the whole-value id _all marks the bit; any other field id returns false and leaves
        // the flags untouched.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SelectTitle, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectDescChanged(androidx.lifecycle.MutableLiveData<com.tordatix.base.view.dto.FeedDto> SelectDesc, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFeedContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> FeedContent, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMaxFeedLengthChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> MaxFeedLength, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means that a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedVmFeedPhoneGet = null;
        com.tordatix.base.view.vm.FeedVM feedVm = mFeedVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> feedVmFeedPhone = null;
        java.lang.Integer feedVmMaxFeedLengthGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> feedVmSelectTitle = null;
        androidx.lifecycle.MutableLiveData<com.tordatix.base.view.dto.FeedDto> feedVmSelectDesc = null;
        java.lang.String FeedDtoDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> feedVmTitle = null;
        java.lang.String feedVmFeedContentGet = null;
        java.lang.String feedVmTitleGet = null;
        BackAction feedVmViewModelBackAction = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> feedVmFeedContent = null;
        java.lang.String stringValueOfMaxFeedLengthGet = null;
        java.lang.String feedVmSelectTitleGet = null;
        com.tordatix.base.view.dto.FeedDto feedVmSelectDescGetDesc = null;
        java.lang.String contactInputAndroidTextString = null;
        java.lang.String contactInputAndroidTextStringFeedVmFeedContentGetLength = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> feedVmMaxFeedLength = null;
        int JavaLangStringValueOfFeedVmFeedContentGetLengthJavaLangStringLength = 0;
        int stringValueOfMaxFeedLength = 0;

        // All model reads happen inside this block. Each inner mask is the field's own bit plus
        // 0x80 and 0x100, so a change to one field re-reads only that field.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // read feedVm.feedPhone
                    feedVmFeedPhone = (feedVm != null) ? feedVm.getFeedPhone() : null;
                    // Moves the slot 0 observer onto the current LiveData and drops the one tied
                    // to a previous model; passing null simply stops observing that slot.
                    updateLiveDataRegistration(0, feedVmFeedPhone);
                    if (feedVmFeedPhone != null) {
                        // read feedVm.feedPhone.get()
                        feedVmFeedPhoneGet = feedVmFeedPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read feedVm.selectTitle
                    feedVmSelectTitle = (feedVm != null) ? feedVm.getSelectTitle() : null;
                    updateLiveDataRegistration(1, feedVmSelectTitle);
                    if (feedVmSelectTitle != null) {
                        // read feedVm.selectTitle.get()
                        feedVmSelectTitleGet = feedVmSelectTitle.getValue();
                    }
            }
            // If the selection or its FeedDto is null, FeedDtoDesc stays null and the type row
            // detail is cleared.
            if ((dirtyFlags & 0x184L) != 0) {

                    // read feedVm.selectDesc
                    feedVmSelectDesc = (feedVm != null) ? feedVm.getSelectDesc() : null;
                    updateLiveDataRegistration(2, feedVmSelectDesc);
                    if (feedVmSelectDesc != null) {
                        // read feedVm.selectDesc.get()
                        feedVmSelectDescGetDesc = feedVmSelectDesc.getValue();
                    }


                    // read feedVm.selectDesc.get().desc
                    FeedDtoDesc = (feedVmSelectDescGetDesc != null) ? feedVmSelectDescGetDesc.getDesc() : null;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read feedVm.title
                    feedVmTitle = (feedVm != null) ? feedVm.getTitle() : null;
                    updateLiveDataRegistration(3, feedVmTitle);
                    if (feedVmTitle != null) {
                        // read feedVm.title.get()
                        feedVmTitleGet = feedVmTitle.getValue();
                    }
            }
            // Content and maximum length share one block because the counter needs both; mask
            // 0x1b0 fires on either bit 0x10 or bit 0x20.
            if ((dirtyFlags & 0x1b0L) != 0) {

                    // read feedVm.feedContent
                    feedVmFeedContent = (feedVm != null) ? feedVm.getFeedContent() : null;
                    // read feedVm.maxFeedLength

                    feedVmMaxFeedLength = (feedVm != null) ? feedVm.getMaxFeedLength() : null;


                    updateLiveDataRegistration(4, feedVmFeedContent);
                    updateLiveDataRegistration(5, feedVmMaxFeedLength);

                    if (feedVmFeedContent != null) {
                        // read feedVm.feedContent.get()
                        feedVmFeedContentGet = feedVmFeedContent.getValue();
                    }

                    // read feedVm.maxFeedLength.get()
                    feedVmMaxFeedLengthGet = (feedVmMaxFeedLength != null) ? feedVmMaxFeedLength.getValue() : null;


                    // safeUnbox turns a null Integer into 0, so a missing maximum becomes 0 both
                    // in the counter and in contactInput's max length.
                    stringValueOfMaxFeedLength = ViewDataBinding.safeUnbox(feedVmMaxFeedLengthGet);


                    // read feedVm.feedContent.get().length()
                    JavaLangStringValueOfFeedVmFeedContentGetLengthJavaLangStringLength = (feedVmFeedContentGet != null) ? feedVmFeedContentGet.length() : 0;


                    stringValueOfMaxFeedLengthGet = java.lang.String.valueOf(stringValueOfMaxFeedLength);


                    // Example: content "hello" and maximum 200 give "5/" and then "5/200". Null
                    // content counts as length 0 and gives "0/200".
                    contactInputAndroidTextStringFeedVmFeedContentGetLength = (java.lang.String.valueOf(JavaLangStringValueOfFeedVmFeedContentGetLengthJavaLangStringLength)) + "/";


                    contactInputAndroidTextString = (contactInputAndroidTextStringFeedVmFeedContentGetLength) + (stringValueOfMaxFeedLengthGet);
            }
            if ((dirtyFlags & 0x180L) != 0) {


                    if (feedVm != null) {
                        // A single BackAction is created lazily and reused across passes; only its
                        // model reference changes.
                        if (mFeedVmViewModelBackAction == null) {
                            mFeedVmViewModelBackAction = new BackAction();
                        }
                        // Inside this guard the model is non-null, so setValue returns the same
                        // instance; with a null model the local stays null.
                        feedVmViewModelBackAction = mFeedVmViewModelBackAction.setValue(feedVm);
                    }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // setBack receives null when no model is set.
                com.tordatix.ui.view.ActionBarAdapter.setBack(this.actionBar, feedVmViewModelBackAction);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                com.tordatix.ui.view.ActionBarAdapter.setTitle(this.actionBar, feedVmTitleGet);
        }
        // One-time setup that runs only on a full bind: corner radii, the text watchers that feed
        // the two inverse listeners, the type row's look, and the click handlers.
        if ((dirtyFlags & 0x100L) != 0) {

                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.feedbackInput, 20.0f);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedPhoneListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedContentListener);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.contentLayout, 20.0f);
                com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.typeItem, true);
                com.tordatix.ui.view.SettingItemAdapter.setHeight(this.typeItem, 70);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.typeItem, 20.0f);
                // A tap on typeItem reaches onClick with id 1 through mCallback1; a tap on
                // hintText reaches it with id 2 through mCallback2.
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.typeItem, mCallback1, null);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.hintText, 40.0f);
                com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim(this.hintText, mCallback2);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                // Writes the phone value into feedbackInput; after a user edit this is the same
                // text the inverse listener has just stored.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackInput, feedVmFeedPhoneGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.contactInput, stringValueOfMaxFeedLength);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInput, feedVmFeedContentGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                com.tordatix.ui.view.SettingItemAdapter.setDetail(this.typeItem, FeedDtoDesc);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                com.tordatix.ui.view.SettingItemAdapter.setTitle(this.typeItem, feedVmSelectTitleGet);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {

                // tipText shows the counter built above, for example "5/200".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, contactInputAndroidTextString);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tordatix.base.view.vm.FeedVM feedVm_ = mFeedVm;

        // The source ids come from the BindingClickDispatcher instances created in the
        // constructor: 1 calls selectType and 2 calls submit. With a null model, either tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                if (feedVm_ != null) {

                    feedVm_.selectType();
                }
                break;
            }
            case 2: {
                if (feedVm_ != null) {

                    feedVm_.submit();
                }
                break;
            }
        }
    }
    /**
     * Wraps the model as a no-argument Kotlin function so the action bar adapter can call back()
     * on it.
     */
    public static class BackAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        public com.tordatix.base.view.vm.FeedVM value;
        @Override
        public kotlin.Unit invoke() {
            this.value.back();
            return null;
        }
        public BackAction setValue(com.tordatix.base.view.vm.FeedVM value) {
            this.value = value;
            // Returning null for a null model lets the caller hand null to setBack instead of an
            // action that has no model to call.
            return value == null ? null : this;
        }
    }
    // dirty flags: bits 0-5 track the LiveData fields, 0x80 the feedVm variable, 0x100 a full rebind
    public long mDirtyFlags = -1L;
}
