/*
 * Binds a web page screen (back image, title text, web view container, error view, progress bar)
 * to a WebViewModel whose four LiveData fields drive title visibility, back icon, title color and
 * title text. A bitmask of dirty flags records what changed. setViewModel, invalidateAll and the
 * LiveData callbacks set bits and ask for a rebind, and executeBindings later snapshots and clears
 * the mask, re-reads only the affected LiveData and pushes the values to the views. All reads and
 * writes of the mask happen under a lock on this object.
 */
package com.rainy.ui.mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rainy.ui.mvvm.R;

import binding.BindingIds;

public class ActWebBindingImpl extends ActWebBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions take slots 4 to 6. Slots 0 to 3 hold the views
        // that carry expressions, which the layout tags for lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView_error, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indices 0 to 6, that the second constructor casts into
        // typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields, matching local field ids 0 to 3 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clearing the tags used to locate these views during mapping leaves their tags free for
        // other use.
        this.backImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.webViewLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x20, a bit contained in every mask
        // executeBindings tests, so the first pass sets all four view properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards earlier bits, which is harmless because 0x20
                // alone selects every update.
                mDirtyFlags = 0x20L;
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
        // Only the viewModel id is accepted and any other id returns false; a value of the wrong
        // type fails the cast with ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.tordatix.viewmodel.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tordatix.viewmodel.WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four section masks (0x31, 0x32, 0x34, 0x38), so a new view
            // model re-reads and re-registers every LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index that executeBindings passed to
        // updateLiveDataRegistration, so each case maps back to one LiveData and its flag bit.
        switch (localFieldId) {
            case 0 :
                return onChangeGoneTitle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBackRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTitleColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGoneTitle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> GoneTitle, int fieldId) {
        // Only a whole-value change (BindingIds.all) marks the flag, and the true result reports
        // that change as relevant; any other field id returns false.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBackRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> BackRes, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> TitleColor, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == BindingIds.all) {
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
            // Taking and zeroing the mask in one locked step means changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGoneTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGoneTitleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleColor1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBackRes1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBackRes1GetValue = 0;
        java.lang.String viewModelTitleGetValue = null;
        com.tordatix.viewmodel.WebViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

        // 0x3f covers all six flags, so with no bits set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.goneTitle
                        viewModelGoneTitle = viewModel.getGoneTitle();
                    }
                    // Registering under index 0 moves the observer to the current LiveData, and
                    // passing null when the view model or field is null drops the old one.
                    updateLiveDataRegistration(0, viewModelGoneTitle);


                    if (viewModelGoneTitle != null) {
                        // read viewModel.goneTitle.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGoneTitleGetValue = ViewDataBinding.safeUnbox(viewModelGoneTitle.getValue());
                    }
            }
            // Example: a title change sets 0x8, and 0x8 & 0x32 is 0, so this section is skipped,
            // while 0x8 & 0x38 is nonzero and only the title is re-read.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backRes
                        viewModelBackRes1 = viewModel.getBackRes();
                    }
                    updateLiveDataRegistration(1, viewModelBackRes1);


                    if (viewModelBackRes1 != null) {
                        // read viewModel.backRes.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBackRes1GetValue = ViewDataBinding.safeUnbox(viewModelBackRes1.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleColor
                        viewModelTitleColor1 = viewModel.getTitleColor();
                    }
                    updateLiveDataRegistration(2, viewModelTitleColor1);


                    if (viewModelTitleColor1 != null) {
                        // read viewModel.titleColor.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTitleColorGetValue = ViewDataBinding.safeUnbox(viewModelTitleColor1.getValue());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // One flag drives two views: the same Boolean hides or shows both the back image and
            // the title.
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.backImage, androidxDatabindingViewDataBindingSafeUnboxViewModelGoneTitleGetValue);
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.titleView, androidxDatabindingViewDataBindingSafeUnboxViewModelGoneTitleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.tordatix.databinding.imageView.ImageViewBindingAdapter.setSrc(this.backImage, androidxDatabindingViewDataBindingSafeUnboxViewModelBackRes1GetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With no color set the unboxed value is 0, which as an Android color int is fully
            // transparent.
            this.titleView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTitleColorGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goneTitle
        flag 1 (0x2L): viewModel.backRes
        flag 2 (0x4L): viewModel.titleColor
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
