/*
 * Keeps the main screen's views in step with two view models through a bit set of pending work.
 * Setters and LiveData callbacks set bits in mDirtyFlags, and executeBindings later reads and
 * clears them, touching only the views whose inputs changed. Bit 0x1 marks the empty-state
 * LiveData, 0x2 the item list, 0x4 the permission flag, 0x8 a new RyMainVM, 0x10 a new MainFgVM,
 * and 0x20 a full rebind that also runs the one-time styling and click wiring. The three LiveData
 * values are observed through local field slots 0 to 2, which are re-registered each time their
 * owner is read. Six dispatcher listeners send clicks back into onClick, which forwards them to
 * MainFgVM.
 */
package com.tordatix.coin.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tordatix.coin.R;
import com.tordatix.coin.db.AccessItemDB;
import com.tordatix.coin.vm.MainFgVM;
import com.tordatix.coin.vm.RyMainVM;
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter;
import com.tordatix.databinding.recyclerview.item.ItemBinder;
import com.tordatix.databinding.view.ViewBindingAdapter;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import app.ui.BindingClickDispatcher;

/**
 * Binds the main fragment layout to RyMainVM (item list and empty state) and MainFgVM (permission
 * banner and button clicks). It also receives clicks from the BindingClickDispatcher listeners it
 * creates.
 */
public class FgMainBindingImpl extends FgMainBinding implements BindingClickDispatcher.ClickCallback {

    /**
     * No included layouts are bound here, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id and no binding tag are mapped to fixed slots of the bindings
        // array; slots 10 and 11 are handed to the superclass constructor without any expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.img_permission_dialog, 11);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Views with expressions but no id are kept by their slot in the bindings array: 0 is the
     * root, 2 is the container hidden by accessPermission, and 3 to 7 get click animations.
     */
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final LinearLayoutCompat mboundView2;
    @NonNull
    public final AppCompatTextView mboundView3;
    @NonNull
    public final LinearLayoutCompat mboundView4;
    @NonNull
    public final LinearLayoutCompat mboundView5;
    @NonNull
    public final LinearLayoutCompat mboundView6;
    @NonNull
    public final LinearLayoutCompat mboundView7;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Each listener carries its own source id from 1 to 6 so onClick can tell which view was
     * tapped; the ids are fixed in the constructor and do not follow field order.
     */
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback6;

    /**
     * Locates the 12 views of the inflated layout, by binding tag or by the ids in sViewsWithIds,
     * then hands the filled array to the main constructor.
     */
    public FgMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FgMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching slots 0 to 2 in onFieldChange; the
        // casts fix which array slot each superclass view comes from, so the slots must agree with
        // the layout.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[11]
            , (LottieAnimationView) bindings[8]
            , (RecyclerView) bindings[9]
            , (AppCompatTextView) bindings[10]
            );
        // Clearing the binding tags once each view is located leaves the view tags free for other
        // use.
        this.ivBackground.setTag(null);
        this.animationView.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickDispatcher(this, 2);
        mCallback4 = new BindingClickDispatcher(this, 4);
        mCallback5 = new BindingClickDispatcher(this, 5);
        mCallback3 = new BindingClickDispatcher(this, 3);
        mCallback1 = new BindingClickDispatcher(this, 1);
        mCallback6 = new BindingClickDispatcher(this, 6);
        // The listeners must exist before this first rebind request, because the 0x20 pass hands
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x20 alone is enough for a full pass, because every
                // mask tested in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than binding now, so several changes made before the
        // pass share one run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the one setRyMainVM announces and 31 the one setMainFgVM announces; an unknown
        // id changes nothing and returns false so the caller can tell it was rejected.
        if (21 == variableId) {
            setRyMainVM((RyMainVM) variable);
        }
        else if (31 == variableId) {
            setMainFgVM((MainFgVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainFgVM(@Nullable MainFgVM MainFgVM) {
        // The model is stored before bit 0x10 is set, so the scheduled pass reads it; only the
        // permission mask includes 0x10, so the list is not rebound.
        this.mMainFgVM = MainFgVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setRyMainVM(@Nullable RyMainVM RyMainVM) {
        // Bit 0x8 falls in both the list mask and the empty-state mask, so a new RyMainVM
        // refreshes the adapter and both visibility flags and re-registers their LiveData.
        this.mRyMainVM = RyMainVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the ids given to updateLiveDataRegistration in executeBindings: 0 is the
        // empty state, 1 the item list and 2 the permission; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRyMainVMIsEmpty((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeRyMainVMItemList((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeMainFgVMAccessPermission((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRyMainVMIsEmpty(MutableLiveData<Boolean> RyMainVMIsEmpty, int fieldId) {
        // Only field id 0, which a LiveData value change reports, sets the bit; any other id
        // returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeRyMainVMItemList(MutableLiveData<List<AccessItemDB>> RyMainVMItemList, int fieldId) {
        // Bit 0x2 is in the list mask only, so a new list value re-runs the adapter setup without
        // touching visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeMainFgVMAccessPermission(MutableLiveData<Boolean> MainFgVMAccessPermission, int fieldId) {
        // Bit 0x4 reaches only the permission block of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits and schedules another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once into locals, so one pass works on a consistent pair even if a
        // setter runs in the meantime.
        RyMainVM ryMainVM = this.mRyMainVM;
        MainFgVM mainFgVM = this.mMainFgVM;
        boolean mainFgVMAccessPermission = false;
        int ryMainVMIntervalTime;
        boolean ryMainVMIsEmptyGet;
        boolean ryMainVMIsNotEmpty;
        ItemBinder ryMainVMItemBinder;
        MutableLiveData ryMainVMItemList;
        Function3 ryMainVMItemChangePayload;
        Function2 ryMainVMItemLongClick;
        Function5 ryMainVMItemChangeBindViewHolder;
        Function2 ryMainVMItemClick;
        Function4 ryMainVMItemBindViewHolder;
        Function2 ryMainVMDiffItemHolder;
        Function2 ryMainVMDiffContentHolder;

        // 0x2b is the union of every bit that touches RyMainVM (0x1, 0x2, 0x8, 0x20); when none is
        // set, the list and visibility locals get defaults that are never applied.
        if ((dirtyFlags & 0x2bL) != 0) {
            // 0x2a covers list changes. For example, flags 0x8 after setRyMainVM pass here, while
            // 0x1 alone falls to defaults that the adapter call at the end ignores, because that
            // call tests the same mask.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (ryMainVM != null) {
                    ryMainVMItemBinder = ryMainVM.itemBinder();
                    ryMainVMItemChangePayload = ryMainVM.getItemChangePayload();
                    ryMainVMItemLongClick = ryMainVM.getItemLongClick();
                    ryMainVMItemChangeBindViewHolder = ryMainVM.getItemChangeBindViewHolder();
                    ryMainVMItemClick = ryMainVM.getItemClick();
                    ryMainVMItemBindViewHolder = ryMainVM.getItemBindViewHolder();
                    ryMainVMDiffItemHolder = ryMainVM.getDiffItemHolder();
                    ryMainVMDiffContentHolder = ryMainVM.getDiffContentHolder();
                    ryMainVMItemList = ryMainVM.getData();
                    ryMainVMIntervalTime = ryMainVM.getIntervalTime();
                } else {
                    // With no RyMainVM, the adapter gets a null list, null callbacks and an
                    // interval of 0.
                    ryMainVMIntervalTime = 0;
                    ryMainVMItemBinder = null;
                    ryMainVMItemList = null;
                    ryMainVMItemChangePayload = null;
                    ryMainVMItemLongClick = null;
                    ryMainVMItemChangeBindViewHolder = null;
                    ryMainVMItemClick = null;
                    ryMainVMItemBindViewHolder = null;
                    ryMainVMDiffItemHolder = null;
                    ryMainVMDiffContentHolder = null;
                }

                // Re-registering on each pass moves the observer onto whichever LiveData the model
                // now returns; passing null drops the previous observation.
                updateLiveDataRegistration(1, ryMainVMItemList);

                if (ryMainVMItemList != null) {
                    // read RyMainVM.itemList.getValue()
                    List ryMainVMItemListGet = (List) ryMainVMItemList.getValue();
                }
            } else {
                ryMainVMIntervalTime = 0;
                ryMainVMItemBinder = null;
                ryMainVMItemList = null;
                ryMainVMItemChangePayload = null;
                ryMainVMItemLongClick = null;
                ryMainVMItemChangeBindViewHolder = null;
                ryMainVMItemClick = null;
                ryMainVMItemBindViewHolder = null;
                ryMainVMDiffItemHolder = null;
                ryMainVMDiffContentHolder = null;
            }
            // 0x29 covers the empty-state bits 0x1, 0x8 and 0x20.
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData ryMainVMIsEmpty1;
                if (ryMainVM != null) {
                    ryMainVMIsEmpty1 = ryMainVM.isEmpty();
                } else {
                    ryMainVMIsEmpty1 = null;
                }

                // Slot 0 must match the isEmpty case in onFieldChange.
                updateLiveDataRegistration(0, ryMainVMIsEmpty1);

                // read RyMainVM.isEmpty.getValue()
                ryMainVMIsEmptyGet = ViewDataBinding.safeUnbox(ryMainVMIsEmpty1 != null ? (Boolean) ryMainVMIsEmpty1.getValue() : null);
                // A null LiveData or a null value unboxes to false, so until isEmpty has a value
                // the list counts as not empty: animationView receives true and recyclerView
                // false.
                ryMainVMIsNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(!ryMainVMIsEmptyGet));
            } else {
                ryMainVMIsEmptyGet = false;
                ryMainVMIsNotEmpty = false;
            }
        } else {
            ryMainVMIsEmptyGet = false;
            ryMainVMIntervalTime = 0;
            ryMainVMIsNotEmpty = false;
            ryMainVMItemList = null;
            ryMainVMItemBinder = null;
            ryMainVMDiffItemHolder = null;
            ryMainVMDiffContentHolder = null;
            ryMainVMItemClick = null;
            ryMainVMItemLongClick = null;
            ryMainVMItemBindViewHolder = null;
            ryMainVMItemChangePayload = null;
            ryMainVMItemChangeBindViewHolder = null;
        }
        // 0x34 joins 0x4, 0x10 and 0x20; the result is kept so the apply step below can reuse it.
        long accessPermissionDirty = dirtyFlags & 0x34L;
        if (accessPermissionDirty != 0) {
            LiveData mainFgVMAccessPermission1;
            if (mainFgVM != null) {
                // read MainFgVM.accessPermission
                mainFgVMAccessPermission1 = mainFgVM.getAccessPermission();
            } else {
                mainFgVMAccessPermission1 = null;
            }

            // Slot 2 feeds onChangeMainFgVMAccessPermission; a missing model or value again
            // unboxes to false.
            updateLiveDataRegistration(2, mainFgVMAccessPermission1);

            // read MainFgVM.accessPermission.getValue()
            mainFgVMAccessPermission = ViewDataBinding.safeUnbox(mainFgVMAccessPermission1 != null ? (Boolean) mainFgVMAccessPermission1.getValue() : null);
        }
        // Runs only on a full pass, because the gradient, radii, click listeners and grid setup
        // depend on neither model; later partial passes skip them.
        if ((dirtyFlags & 0x20L) != 0) {
            // ivBackground receives its dispatcher listener through throttleClick, while the tiles
            // below use setOnClickAnim.
            ViewBindingAdapter.throttleClick(this.ivBackground, mCallback1, null);
            ViewBindingAdapter.setBgColors(this.mboundView0, "#FFECFBF7", "#FFFCF6E7", GradientDrawable.Orientation.TOP_BOTTOM, 0.0f);
            ViewBindingAdapter.radius(this.mboundView2, 20.0f);
            ViewBindingAdapter.radius(this.mboundView3, 12.0f);
            ViewBindingAdapter.setOnClickAnim(this.mboundView3, mCallback2);
            ViewBindingAdapter.radius(this.mboundView4, 20.0f);
            ViewBindingAdapter.setOnClickAnim(this.mboundView4, mCallback3);
            ViewBindingAdapter.radius(this.mboundView5, 20.0f);
            ViewBindingAdapter.setOnClickAnim(this.mboundView5, mCallback4);
            ViewBindingAdapter.radius(this.mboundView6, 20.0f);
            ViewBindingAdapter.setOnClickAnim(this.mboundView6, mCallback5);
            ViewBindingAdapter.radius(this.mboundView7, 20.0f);
            ViewBindingAdapter.setOnClickAnim(this.mboundView7, mCallback6);
            RecyclerViewBindAdapter.setGridLayoutManager(this.recyclerView, 2);
        }
        // The two views receive opposite flags derived from the same isEmpty value, so they switch
        // together.
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindingAdapter.gone(this.animationView, ryMainVMIsNotEmpty);
            ViewBindingAdapter.gone(this.recyclerView, ryMainVMIsEmptyGet);
        }
        if (accessPermissionDirty != 0) {
            // accessPermission is passed straight to gone for the container mboundView2.
            ViewBindingAdapter.gone(this.mboundView2, mainFgVMAccessPermission);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // All eleven model values go to the adapter in one call, with null as the last
            // argument, so the whole set is refreshed whenever any list bit is set.
            RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView, ryMainVMItemList, ryMainVMItemBinder, ryMainVMDiffItemHolder, ryMainVMDiffContentHolder, ryMainVMItemClick, ryMainVMItemLongClick, ryMainVMIntervalTime, ryMainVMItemBindViewHolder, ryMainVMItemChangePayload, ryMainVMItemChangeBindViewHolder, null);
        }
    }

    // dispatches clicks of the listeners created in the constructor by their source id
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        boolean mainFgVMJavaLangObjectNull = false;
        // The model is read at click time, so clicks reach whichever MainFgVM is current and are
        // dropped while none is set.
        MainFgVM mainFgVM = this.mMainFgVM;

        // Source ids map as follows: 1 ivBackground calls openDraw, 2 mboundView3 calls
        // clickPermission, 3 mboundView4 calls clickStart, 4 mboundView5 calls clickRecord, 5
        // mboundView6 calls clickSample, and 6 mboundView7 calls clickHow.
        switch(sourceId) {
            case 2: {
                mainFgVMJavaLangObjectNull = (mainFgVM) != (null);
                if (mainFgVMJavaLangObjectNull) {
                    mainFgVM.clickPermission();
                }
                break;
            }
            case 4: {
                mainFgVMJavaLangObjectNull = (mainFgVM) != (null);
                if (mainFgVMJavaLangObjectNull) {
                    mainFgVM.clickRecord();
                }
                break;
            }
            case 5: {
                mainFgVMJavaLangObjectNull = (mainFgVM) != (null);
                if (mainFgVMJavaLangObjectNull) {
                    mainFgVM.clickSample();
                }
                break;
            }
            case 3: {
                mainFgVMJavaLangObjectNull = (mainFgVM) != (null);
                if (mainFgVMJavaLangObjectNull) {
                    mainFgVM.clickStart();
                }
                break;
            }
            case 1: {
                mainFgVMJavaLangObjectNull = (mainFgVM) != (null);
                if (mainFgVMJavaLangObjectNull) {
                    mainFgVM.openDraw();
                }
                break;
            }
            case 6: {
                mainFgVMJavaLangObjectNull = (mainFgVM) != (null);
                if (mainFgVMJavaLangObjectNull) {
                    mainFgVM.clickHow();
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }
}
