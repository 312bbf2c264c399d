/*
 * Drives the drawer screen from two view models. Setting either VM, or a change in any of the five
 * observed LiveData values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears the mask and recomputes only the value groups whose bits are set. It
 * re-registers the LiveData observers and pushes the results into the views. Fixed styling and
 * click listeners are applied only on a full rebind, and each click carries its dispatcher's
 * number into onClick, which calls the matching DrawVM method.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

import app.ui.BindingClickDispatcher;

/**
 * Binds the drawer layout to a CommonUserVM (variable id 30) and a DrawVM (variable id 31). It
 * tracks what must be re-bound in one bit mask, and it routes every click through a numbered
 * BindingClickDispatcher back into onClick.
 */
public class FgDrawBindingImpl extends FgDrawBinding implements BindingClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that have an id but no bound expression: ll_user goes to binding slot 16 and
     * tv_vip_time to slot 17. mapBindings uses these entries to place them in the array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_user, 16);
        sViewsWithIds.put(R.id.tv_vip_time, 17);
    }
    /**
     * Bit layout: 0x1 to 0x10 are the LiveData slots 0 to 4 (userId, nickname, isAudit, userHead,
     * isVIP), 0x20 means a new userVm, 0x40 a new drawVm, and 0x80 a full rebind. It starts at -1
     * (all bits set) until the constructor's invalidateAll sets it to 0x80. All reads and writes
     * happen under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.tordatix.ui.view.SettingItem mboundView10;
    @NonNull
    public final com.tordatix.ui.view.SettingItem mboundView11;
    @NonNull
    public final com.tordatix.ui.view.SettingItem mboundView12;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView13;
    @NonNull
    public final com.tordatix.ui.view.SettingItem mboundView14;
    @NonNull
    public final com.tordatix.ui.view.SettingItem mboundView15;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    public final com.tordatix.ui.view.SettingItem mboundView8;
    @NonNull
    public final com.tordatix.ui.view.SettingItem mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Each mCallbackN is a BindingClickDispatcher built with the number N. That number, not the
     * field, picks the DrawVM method in onClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings fills an 18-slot array (indices 0 to 17) from the inflated tree. The other
     * constructor casts those slots into typed fields, and 17 is the highest index used.
     */
    public FgDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FgDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one observer slot for each LiveData that executeBindings
        // registers and onFieldChange receives. Slots 16 and 17 are the id-only views.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate this view. Every bound view below gets
        // the same treatment.
        this.bottomLayout.setTag(null);
        this.mboundView10 = (com.tordatix.ui.view.SettingItem) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.tordatix.ui.view.SettingItem) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.tordatix.ui.view.SettingItem) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.tordatix.ui.view.SettingItem) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.tordatix.ui.view.SettingItem) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.tordatix.ui.view.SettingItem) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.tordatix.ui.view.SettingItem) bindings[9];
        this.mboundView9.setTag(null);
        this.rootLayout.setTag(null);
        this.drawImage.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback6 = new BindingClickDispatcher(this, 6);
        // Listeners are built after every view field is assigned. Each dispatcher holds only this
        // binding and its number, so swapping the DrawVM later needs no new listener.
        this.mCallback9 = new BindingClickDispatcher(this, 9);
        this.mCallback2 = new BindingClickDispatcher(this, 2);
        this.mCallback3 = new BindingClickDispatcher(this, 3);
        this.mCallback10 = new BindingClickDispatcher(this, 10);
        this.mCallback4 = new BindingClickDispatcher(this, 4);
        this.mCallback1 = new BindingClickDispatcher(this, 1);
        this.mCallback5 = new BindingClickDispatcher(this, 5);
        this.mCallback8 = new BindingClickDispatcher(this, 8);
        this.mCallback7 = new BindingClickDispatcher(this, 7);
        // Runs last so the first executeBindings sees 0x80 and applies everything, including the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is part of every test mask in executeBindings, so
                // dropping other pending bits loses no work.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 the field holds before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only ids 30 and 31 and returns false for any other id. A variable of the wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (30 == variableId) {
            setUserVm((com.tordatix.base.view.vm.CommonUserVM) variable);
        }
        else if (31 == variableId) {
            setDrawVm((com.tordatix.coin.vm.DrawVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawVm(@Nullable com.tordatix.coin.vm.DrawVM DrawVm) {
        // The field is written before the bit is set. Bit 0x40 re-reads only the isAudit group
        // (mask 0xc4). onClick reads mDrawVm directly, so clicks use the new VM even before the
        // rebind runs.
        this.mDrawVm = DrawVm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Reports property id 31 changed to listeners on this binding, then schedules the rebind.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setUserVm(@Nullable com.tordatix.base.view.vm.CommonUserVM UserVm) {
        this.mUserVm = UserVm;
        synchronized(this) {
            // 0x20 is part of masks 0xa1, 0xa2, 0xa8 and 0xb0, so a new user VM re-reads all four
            // user LiveData values and re-registers their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and each case matches one of those slots. An unknown slot returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeUserVmUserId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserVmUserNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDrawVmIsAudit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeUserVmUserHead((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUserVmIsVIP((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserVmUserId(androidx.lifecycle.MutableLiveData<java.lang.String> UserVmUserId, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which later refreshes just the ID text. Returning true
        // tells the caller the binding is now dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserVmUserNickName(androidx.lifecycle.MutableLiveData<java.lang.String> UserVmUserNickName, int fieldId) {
        // Bit 0x2 later refreshes only the nickname text in mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDrawVmIsAudit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DrawVmIsAudit, int fieldId) {
        // Bit 0x4 later re-reads isAudit and updates mboundView4's gone state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserVmUserHead(androidx.lifecycle.MutableLiveData<java.lang.String> UserVmUserHead, int fieldId) {
        // Bit 0x8 later reloads the avatar in drawImage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserVmIsVIP(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserVmIsVIP, int fieldId) {
        // Bit 0x10 later flips the gone state of mboundView5 and mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask atomically. A change that arrives while binding sets fresh
        // bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent VM pair for the whole pass, even if a setter runs
        // meanwhile.
        com.tordatix.base.view.vm.CommonUserVM userVm = mUserVm;
        com.tordatix.coin.vm.DrawVM drawVm = mDrawVm;
        // These resource ids are filled only under 0x80 and used only in the 0x80 block, so a
        // partial rebind never reads their 0 defaults.
        int drawableIcMeExit = 0;
        int drawableIcHow = 0;
        int drawableIcMeItemFeed = 0;
        int drawableIcSettingItemRight = 0;
        int drawableIcMeEmail = 0;
        int drawableIcMeLogout = 0;
        int drawableIcStopMust = 0;
        int drawableIcMore = 0;
        int mipmapIcDrawerUserHeardDef = 0;
        java.lang.String userVmUserIdText = null;
        java.lang.String userVmUserNickNameValue = null;
        java.lang.String userVmUserHeadValue = null;
        boolean userVmIsVIPValue = false;
        boolean userVmIsNotVIP = false;
        boolean drawVmIsAuditValue = false;

        if ((dirtyFlags & 0x80L) != 0) {
            drawableIcMeExit = R.drawable.ic_me_exit;
            drawableIcHow = R.drawable.ic_how;
            drawableIcMeItemFeed = R.drawable.ic_me_item_feed;
            drawableIcSettingItemRight = R.drawable.ic_setting_item_right;
            drawableIcMeEmail = R.drawable.ic_me_email;
            drawableIcMeLogout = R.drawable.ic_me_logout;
            drawableIcStopMust = R.drawable.ic_stop_must;
            drawableIcMore = R.drawable.ic_more;
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // Filled whenever the avatar group runs, so the loadCircleImage call under the same
            // mask 0xa8 always gets a real id.
            mipmapIcDrawerUserHeardDef = R.mipmap.ic_drawer_user_heard_def;
        }
        // 0xbb is the union of the four user masks. Example: a nickname change alone gives dirty
        // 0x02. 0x02 & 0xbb is nonzero, so the block is entered. Against 0xa1, 0xa8 and 0xb0 the
        // result is 0, and against 0xa2 it is 2, so only the nickname is read and only mboundView2
        // is updated later.
        if ((dirtyFlags & 0xbbL) != 0) {
                if ((dirtyFlags & 0xa1L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> userVmUserId = null;
                        if (userVm != null) {
                            // read userVm.userId
                            userVmUserId = userVm.getUserId();
                        }
                        // Moves observer slot 0 onto the current userId LiveData, or null when
                        // there is no userVm. Later changes then reach onFieldChange as slot 0.
                        updateLiveDataRegistration(0, userVmUserId);

                        // read ("ID: ") + (userVm.userId.getValue())
                        userVmUserIdText = ("ID: ") + (userVmUserId != null ? userVmUserId.getValue() : null);
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> userVmUserNickName = null;
                        if (userVm != null) {
                            // read userVm.userNickName
                            userVmUserNickName = userVm.getUserNickName();
                        }
                        // Slot 1 follows nickname. A null LiveData leaves the text null.
                        updateLiveDataRegistration(1, userVmUserNickName);

                        if (userVmUserNickName != null) {
                            // read userVm.userNickName.getValue()
                            userVmUserNickNameValue = userVmUserNickName.getValue();
                        }
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> userVmUserHead = null;
                        if (userVm != null) {
                            // read userVm.userHead
                            userVmUserHead = userVm.getUserHead();
                        }
                        // Slot 3 follows the avatar URL.
                        updateLiveDataRegistration(3, userVmUserHead);

                        if (userVmUserHead != null) {
                            // read userVm.userHead.getValue()
                            userVmUserHeadValue = userVmUserHead.getValue();
                        }
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> userVmIsVIP = null;
                        if (userVm != null) {
                            // read userVm.isVIP
                            userVmIsVIP = userVm.isVIP();
                        }
                        // Slot 4 follows the VIP flag.
                        updateLiveDataRegistration(4, userVmIsVIP);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(userVm.isVIP.getValue())
                        userVmIsVIPValue = androidx.databinding.ViewDataBinding.safeUnbox(userVmIsVIP != null ? userVmIsVIP.getValue() : null);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(userVm.isVIP.getValue()))
                    userVmIsNotVIP = !userVmIsVIPValue;
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> drawVmIsAudit = null;
                if (drawVm != null) {
                    // read drawVm.isAudit
                    drawVmIsAudit = drawVm.isAudit();
                }
                // Slot 2 follows isAudit. Its mask 0xc4 includes 0x40, so a new drawVm re-reads
                // it.
                updateLiveDataRegistration(2, drawVmIsAudit);

                // read androidx.databinding.ViewDataBinding.safeUnbox(drawVm.isAudit.getValue())
                drawVmIsAuditValue = androidx.databinding.ViewDataBinding.safeUnbox(drawVmIsAudit != null ? drawVmIsAudit.getValue() : null);
        }
        // Everything in this block uses only constants and the dispatchers, none of the VMs. It
        // therefore runs only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            com.tordatix.ui.view.SettingItemAdapter.setBgColor(this.mboundView10, "#ffffff");
            com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.mboundView10, false);
            com.tordatix.ui.view.SettingItemAdapter.setHeight(this.mboundView10, 55);
            com.tordatix.ui.view.SettingItemAdapter.setIcon(this.mboundView10, drawableIcMore);
            com.tordatix.ui.view.SettingItemAdapter.setIconNext(this.mboundView10, drawableIcSettingItemRight);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.mboundView10, "保活设置");
            com.tordatix.ui.view.SettingItemAdapter.setTitleColor(this.mboundView10, android.graphics.Color.parseColor("#000000"));
            com.tordatix.ui.view.SettingItemAdapter.setBgColor(this.mboundView11, "#ffffff");
            com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.mboundView11, false);
            com.tordatix.ui.view.SettingItemAdapter.setHeight(this.mboundView11, 55);
            com.tordatix.ui.view.SettingItemAdapter.setIcon(this.mboundView11, drawableIcStopMust);
            com.tordatix.ui.view.SettingItemAdapter.setIconNext(this.mboundView11, drawableIcSettingItemRight);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.mboundView11, "更多设置");
            com.tordatix.ui.view.SettingItemAdapter.setTitleColor(this.mboundView11, android.graphics.Color.parseColor("#000000"));
            com.tordatix.ui.view.SettingItemAdapter.setBgColor(this.mboundView12, "#ffffff");
            com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.mboundView12, false);
            com.tordatix.ui.view.SettingItemAdapter.setHeight(this.mboundView12, 55);
            com.tordatix.ui.view.SettingItemAdapter.setIcon(this.mboundView12, drawableIcMeEmail);
            com.tordatix.ui.view.SettingItemAdapter.setIconNext(this.mboundView12, drawableIcSettingItemRight);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.mboundView12, "关于我们");
            com.tordatix.ui.view.SettingItemAdapter.setTitleColor(this.mboundView12, android.graphics.Color.parseColor("#000000"));
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView13, 20.0f);
            com.tordatix.ui.view.SettingItemAdapter.setBgColor(this.mboundView14, "#ffffff");
            com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.mboundView14, false);
            com.tordatix.ui.view.SettingItemAdapter.setHeight(this.mboundView14, 55);
            com.tordatix.ui.view.SettingItemAdapter.setIcon(this.mboundView14, drawableIcMeLogout);
            com.tordatix.ui.view.SettingItemAdapter.setIconNext(this.mboundView14, drawableIcSettingItemRight);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.mboundView14, "退出登录");
            com.tordatix.ui.view.SettingItemAdapter.setTitleColor(this.mboundView14, android.graphics.Color.parseColor("#000000"));
            com.tordatix.ui.view.SettingItemAdapter.setBgColor(this.mboundView15, "#ffffff");
            com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.mboundView15, false);
            com.tordatix.ui.view.SettingItemAdapter.setHeight(this.mboundView15, 55);
            com.tordatix.ui.view.SettingItemAdapter.setIcon(this.mboundView15, drawableIcMeExit);
            com.tordatix.ui.view.SettingItemAdapter.setIconNext(this.mboundView15, drawableIcSettingItemRight);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.mboundView15, "注销用户");
            com.tordatix.ui.view.SettingItemAdapter.setTitleColor(this.mboundView15, android.graphics.Color.parseColor("#000000"));
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView4, 20.0f);
            com.tordatix.ui.view.SettingItemAdapter.setBgColor(this.mboundView8, "#ffffff");
            com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.mboundView8, false);
            com.tordatix.ui.view.SettingItemAdapter.setHeight(this.mboundView8, 55);
            com.tordatix.ui.view.SettingItemAdapter.setIcon(this.mboundView8, drawableIcMeItemFeed);
            com.tordatix.ui.view.SettingItemAdapter.setIconNext(this.mboundView8, drawableIcSettingItemRight);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.mboundView8, "意见反馈");
            com.tordatix.ui.view.SettingItemAdapter.setTitleColor(this.mboundView8, android.graphics.Color.parseColor("#000000"));
            com.tordatix.ui.view.SettingItemAdapter.setBgColor(this.mboundView9, "#ffffff");
            com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.mboundView9, false);
            com.tordatix.ui.view.SettingItemAdapter.setHeight(this.mboundView9, 55);
            com.tordatix.ui.view.SettingItemAdapter.setIcon(this.mboundView9, drawableIcHow);
            com.tordatix.ui.view.SettingItemAdapter.setIconNext(this.mboundView9, drawableIcSettingItemRight);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.mboundView9, "反作弊设置");
            com.tordatix.ui.view.SettingItemAdapter.setTitleColor(this.mboundView9, android.graphics.Color.parseColor("#000000"));
                // Paints rootLayout with a top-to-bottom two-color gradient with a 0 radius.
                com.tordatix.databinding.view.ViewBindingAdapter.setBgColors(this.rootLayout, "#FFECFBF7", "#FFFCF6E7", android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, (0.0f));
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.bottomLayout, 20.0f);
                // Routes clicks through throttleClick. Dispatcher numbers map to views as 1
                // drawImage, 2 mboundView2, 3 mboundView4, 4 mboundView8, 5 mboundView9, 6
                // mboundView10, 7 mboundView11, 8 mboundView12, 9 mboundView14 and 10
                // mboundView15.
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView10, mCallback6, null);
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView11, mCallback7, null);
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView12, mCallback8, null);
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView14, mCallback9, null);
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView15, mCallback10, null);
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView2, mCallback2, null);
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView4, mCallback3, null);
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView8, mCallback4, null);
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView9, mCallback5, null);
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.drawImage, mCallback1, null);
        }
        // Sets the text even when it is null, which happens on a missing VM or value.
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userVmUserNickNameValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userVmUserIdText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // mboundView4 is both click target 3 (clickBuy) and hidden or shown by isAudit.
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.mboundView4, drawVmIsAuditValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.mboundView5, userVmIsVIPValue);
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.mboundView6, userVmIsNotVIP);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
                // The same default mipmap id fills both drawable arguments. A null URL still
                // reaches the adapter.
                com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadCircleImage(this.drawImage, userVmUserHeadValue, mipmapIcDrawerUserHeardDef, mipmapIcDrawerUserHeardDef);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // mDrawVm is read at click time, and a null VM makes the click do nothing. Numbers 1
        // (avatar) and 2 (nickname) both call clickLogin. Any unknown number falls to default and
        // is ignored.
        switch(sourceId) {
            case 1: {
                com.tordatix.coin.vm.DrawVM drawVm = mDrawVm;
                if (drawVm != null) {
                    drawVm.clickLogin();
                }
                break;
            }
            case 2: {
                com.tordatix.coin.vm.DrawVM drawVm = mDrawVm;
                if (drawVm != null) {
                    drawVm.clickLogin();
                }
                break;
            }
            case 3: {
                com.tordatix.coin.vm.DrawVM drawVm = mDrawVm;
                if (drawVm != null) {
                    // Number 3 comes from mboundView4, the row whose visibility follows isAudit.
                    drawVm.clickBuy();
                }
                break;
            }
            case 4: {
                com.tordatix.coin.vm.DrawVM drawVm = mDrawVm;
                if (drawVm != null) {
                    drawVm.clickFeed();
                }
                break;
            }
            case 5: {
                com.tordatix.coin.vm.DrawVM drawVm = mDrawVm;
                if (drawVm != null) {
                    drawVm.clickCheck();
                }
                break;
            }
            case 6: {
                com.tordatix.coin.vm.DrawVM drawVm = mDrawVm;
                if (drawVm != null) {
                    // Numbers 6 to 10 belong to the five SettingItem rows, in the order
                    // mboundView10, 11, 12, 14, 15.
                    drawVm.clickMore();
                }
                break;
            }
            case 7: {
                com.tordatix.coin.vm.DrawVM drawVm = mDrawVm;
                if (drawVm != null) {
                    drawVm.clickStop();
                }
                break;
            }
            case 8: {
                com.tordatix.coin.vm.DrawVM drawVm = mDrawVm;
                if (drawVm != null) {
                    drawVm.clickAbout();
                }
                break;
            }
            case 9: {
                com.tordatix.coin.vm.DrawVM drawVm = mDrawVm;
                if (drawVm != null) {
                    drawVm.clickLogOut();
                }
                break;
            }
            case 10: {
                com.tordatix.coin.vm.DrawVM drawVm = mDrawVm;
                if (drawVm != null) {
                    drawVm.clickExit();
                }
                break;
            }
            default:
                break;
        }
    }
}
