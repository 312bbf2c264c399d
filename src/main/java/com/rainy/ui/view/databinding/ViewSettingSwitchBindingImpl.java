/*
 * Implements the settings-switch binding: six setters store into the inherited fields, each sets
 * one bit in mDirtyFlags, and executeBindings pushes only the changed values to the icon, title
 * and untyped background view. Bit 0x40 is the full-invalidate bit and is part of every mask, and
 * the constructor sets it so that the first pass applies every property. The switch itself is
 * located by id and is held but never bound here. setVariable maps BindingIds entries onto the
 * same setters.
 */
package com.rainy.ui.view.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rainy.ui.view.R;

import binding.BindingIds;

public class ViewSettingSwitchBindingImpl extends ViewSettingSwitchBinding {

    /**
     * No included layouts; the switch is the only view that mapBindings is told to find by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A view listed here is found by its id and placed at the given array slot, instead of being
     * found by a binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 4 is the slot the array constructor below casts to SwitchButton.
        sViewsWithIds.put(R.id.setting_switch, 4);
    }

    // views
    @NonNull
    public final android.view.View mboundView3;

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills slots 0 to 4: the tagged views take 0 to 3 and the id-mapped switch takes
     * 4.
     */
    public ViewSettingSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 0x1; executeBindings passes the boxed value to setBackGround on mboundView3. The setter
     * notifies BindingIds.dividerColor, the same id that setVariable routes here.
     */
    @Override
    public void setBackground(@Nullable Integer background) {
        this.background = background;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.dividerColor);
        super.requestRebind();
    }

    /**
     * Bit 0x10 drives iconView visibility: true gives GONE, while false or null gives VISIBLE.
     */
    @Override
    public void setIconVisible(@Nullable Boolean iconVisible) {
        this.iconVisible = iconVisible;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.hideIcon);
        super.requestRebind();
    }

    /**
     * Bit 0x2; null becomes resource id 0 before it is passed to ImageKTX.setSrc.
     */
    @Override
    public void setIconRes(@Nullable Integer iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.icon);
        super.requestRebind();
    }

    /**
     * Bit 0x4 drives mboundView3 visibility: true gives GONE, while false or null gives VISIBLE.
     */
    @Override
    public void setBackgroundVisible(@Nullable Boolean backgroundVisible) {
        this.backgroundVisible = backgroundVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.hideDivider);
        super.requestRebind();
    }

    /**
     * Bit 0x20; null unboxes to 0, which becomes a fully transparent text color.
     */
    @Override
    public void setTextColor(@Nullable Integer textColor) {
        this.textColor = textColor;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.titleColor);
        super.requestRebind();
    }

    /**
     * Bit 0x8; the text is passed to titleView through TextViewBindingAdapter.setText.
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }

    /**
     * Applies pending values to the views, and it must run on the thread that owns the views. Each
     * update is guarded by its property bit ORed with 0x40.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter that races with this pass
        // marks the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer background = this.background;
        java.lang.Integer iconRes = this.iconRes;
        java.lang.Boolean backgroundVisible = this.backgroundVisible;
        java.lang.String title = this.title;
        java.lang.Boolean iconVisible = this.iconVisible;
        java.lang.Integer textColor = this.textColor;

        // Each local here is both computed and applied under the same mask, so these defaults are
        // never written to a view.
        int androidxDatabindingViewDataBindingSafeUnboxIconRes = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxBackgroundVisible = false;
        int backgroundVisibleViewGONEViewVISIBLE = 0;
        int iconVisibleSettingSwitchIconGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTextColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIconVisible = false;

        if ((dirtyFlags & 0x42L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIconRes = androidx.databinding.ViewDataBinding.safeUnbox(iconRes);
        }
        // a true flag hides the bound view
        if ((dirtyFlags & 0x44L) != 0) {
            // Example: after setBackgroundVisible(true), dirtyFlags is 0x4, so mask 0x44 matches
            // and mboundView3 becomes GONE, while masks such as 0x48 miss and the title is left as
            // it was.
            androidxDatabindingViewDataBindingSafeUnboxBackgroundVisible = androidx.databinding.ViewDataBinding.safeUnbox(backgroundVisible);

            if ((dirtyFlags & 0x44L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxBackgroundVisible) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            backgroundVisibleViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxBackgroundVisible ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIconVisible = androidx.databinding.ViewDataBinding.safeUnbox(iconVisible);

            if ((dirtyFlags & 0x50L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIconVisible) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            iconVisibleSettingSwitchIconGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxIconVisible ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Mask 0x60 is the textColor bit 0x20 plus the full-invalidate bit 0x40.
            androidxDatabindingViewDataBindingSafeUnboxTextColor = androidx.databinding.ViewDataBinding.safeUnbox(textColor);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.tordatix.ui.view.ktx.ImageKTX.setSrc$ui_view_release(this.iconView, androidxDatabindingViewDataBindingSafeUnboxIconRes);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.iconView.setVisibility(iconVisibleSettingSwitchIconGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The value is passed boxed, so a null background is passed on unchanged.
            com.tordatix.databinding.view.ViewBindingAdapter.setBackGround(this.mboundView3, background);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView3.setVisibility(backgroundVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.titleView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTextColor);
        }
    }

    /**
     * Stays true after construction until the first executeBindings clears the 0x40 bit that
     * invalidateAll sets.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x40 alone matches every mask in executeBindings, so assigning it replaces any narrower bits
     * without changing the outcome.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }


    /**
     * Each recognised id goes to the setter that notifies that same id; any other id returns
     * false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.dividerColor == variableId) {
            setBackground((java.lang.Integer) variable);
        } else if (BindingIds.icon == variableId) {
            setIconRes((java.lang.Integer) variable);
        } else if (BindingIds.hideDivider == variableId) {
            setBackgroundVisible((java.lang.Boolean) variable);
        } else if (BindingIds.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BindingIds.hideIcon == variableId) {
            setIconVisible((java.lang.Boolean) variable);
        } else if (BindingIds.titleColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are registered, since the super constructor receives 0, so this always
     * declines with false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the views from the mapped array by slot: 0 is the root, 1 the icon, 2 the title, 3 the
     * untyped view kept here, and 4 the id-mapped switch.
     */
    public ViewSettingSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (com.suke.widget.SwitchButton) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapBindings matched; switchButton was found by id, so its tag is
        // not touched.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass applies every property, all still null at
        // this point.
        invalidateAll();
    }

}
