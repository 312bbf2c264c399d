/*
 * Binds a settings-row layout of six views (a root ConstraintLayout, two image views, two text
 * views and a plain view at index 5) to ten nullable properties. Each setter stores its value in
 * an inherited field, sets one bit in mDirtyFlags, notifies one BindingIds entry and requests a
 * rebind. executeBindings later takes a snapshot of the bits, clears them and updates only the
 * views whose masks match. Bit 0x400 is set by invalidateAll and is part of every mask, so a full
 * invalidate redraws every bound view. setVariable exposes the same setters through an id-keyed
 * entry point.
 */
package com.rainy.ui.view.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingIds;

public class ViewSettingItemBindingImpl extends ViewSettingItemBinding {

    /**
     * Both are null: mapBindings gets no included layouts and no views to find by id, so it finds
     * all six views through their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.view.View mboundView5;

    // state
    public long mDirtyFlags = -1L;

    /**
     * Constructor called with a root view: mapBindings gathers 6 views into an array indexed 0 to
     * 5, and the array constructor below reads it in that order.
     */
    public ViewSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the text in the subtitle field and sets bit 0x4, which executeBindings writes to
     * titleView under mask 0x404; requestRebind defers the view update, so several setter calls
     * before the next pass collapse into one executeBindings.
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.subtitle = title;
        // The bit is set under the same monitor that executeBindings holds while it takes and
        // clears the bits, so a bit set during a pass stays set for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.subtitle);
        super.requestRebind();
    }

    /**
     * Stores into the subtitleColor field with bit 0x10; executeBindings unboxes it and applies it
     * as the text color of titleView, with null becoming 0.
     */
    @Override
    public void setIconResId(@Nullable Integer iconResId) {
        this.subtitleColor = iconResId;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.subtitleColor);
        super.requestRebind();
    }

    /**
     * Stores into the showDivider field with bit 0x8, which drives the visibility of iconView.
     */
    @Override
    public void setShowArrow(@Nullable Boolean showArrow) {
        this.showDivider = showArrow;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.hideIcon);
        super.requestRebind();
    }

    /**
     * Stores into the iconResId field with bit 0x20, which executeBindings passes to
     * ImageKTX.setSrc for iconView.
     */
    @Override
    public void setTintColor(@Nullable Integer tintColor) {
        this.iconResId = tintColor;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.icon);
        super.requestRebind();
    }

    /**
     * Stores into the showSwitch field with bit 0x80, which drives the visibility of arrowView.
     */
    @Override
    public void setShowDivider(@Nullable Boolean showDivider) {
        this.showSwitch = showDivider;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.hideArrow);
        super.requestRebind();
    }

    /**
     * Stores into the tintColor field with bit 0x40, which executeBindings passes to
     * ImageKTX.setSrc for arrowView.
     */
    @Override
    public void setTitleColor(@Nullable Integer titleColor) {
        this.tintColor = titleColor;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.arrowIcon);
        super.requestRebind();
    }

    /**
     * Stores into the showArrow field with bit 0x2, which drives the visibility of mboundView5.
     */
    @Override
    public void setShowSwitch(@Nullable Boolean showSwitch) {
        this.showArrow = showSwitch;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.hideDivider);
        super.requestRebind();
    }

    /**
     * Stores into the dividerColor field with bit 0x1; executeBindings passes the value still
     * boxed to setBackGround on mboundView5, so null is handed on unchanged.
     */
    @Override
    public void setSubtitleColor(@Nullable Integer subtitleColor) {
        this.dividerColor = subtitleColor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.dividerColor);
        super.requestRebind();
    }

    /**
     * Stores into the title field with bit 0x100, which executeBindings writes as the text of
     * subtitleView.
     */
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.title = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }

    /**
     * Stores into the titleColor field with bit 0x200, which executeBindings applies as the text
     * color of subtitleView.
     */
    @Override
    public void setDividerColor(@Nullable Integer dividerColor) {
        this.titleColor = dividerColor;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingIds.titleColor);
        super.requestRebind();
    }

    /**
     * Applies pending property values to the views, and it must run on the thread that owns the
     * views. Each view update is guarded by a mask made of its property bit plus 0x400.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and resets them in one locked step, so a setter that runs
        // after this point marks a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every check below in this pass sees the same
        // value.
        java.lang.Integer dividerColor = this.dividerColor;
        java.lang.Boolean showArrow = this.showArrow;
        java.lang.String subtitle = this.subtitle;
        java.lang.Boolean showDivider = this.showDivider;
        java.lang.Integer subtitleColor = this.subtitleColor;
        java.lang.Integer iconResId = this.iconResId;
        java.lang.Integer tintColor = this.tintColor;
        java.lang.Boolean showSwitch = this.showSwitch;
        java.lang.String title = this.title;
        java.lang.Integer titleColor = this.titleColor;

        // These defaults never reach a view: each local is computed under the same mask that later
        // guards its use.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowArrow = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowDivider = false;
        int androidxDatabindingViewDataBindingSafeUnboxSubtitleColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIconResId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTintColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowSwitch = false;
        int androidxDatabindingViewDataBindingSafeUnboxTitleColor = 0;
        int showArrowViewGONEViewVISIBLE = 0;
        int showSwitchViewGONEViewVISIBLE = 0;
        int showDividerViewGONEViewVISIBLE = 0;

        // a true flag hides the bound view
        if ((dirtyFlags & 0x402L) != 0) {
            // safeUnbox turns null into false, so a null flag leaves the view VISIBLE. For
            // example, after setShowSwitch(true) alone, dirtyFlags is 0x2, only masks that contain
            // 0x2 match, and mboundView5 becomes GONE.
            androidxDatabindingViewDataBindingSafeUnboxShowArrow = androidx.databinding.ViewDataBinding.safeUnbox(showArrow);

            if ((dirtyFlags & 0x402L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowArrow) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // GONE, unlike INVISIBLE, also frees the view's layout space.
            showArrowViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxShowArrow ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // Reads the value that setShowArrow stored; the result is applied to iconView further
            // down.
            androidxDatabindingViewDataBindingSafeUnboxShowDivider = androidx.databinding.ViewDataBinding.safeUnbox(showDivider);

            if ((dirtyFlags & 0x408L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowDivider) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            showDividerViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxShowDivider ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // A null color unboxes to 0, which setTextColor treats as fully transparent.
            androidxDatabindingViewDataBindingSafeUnboxSubtitleColor = androidx.databinding.ViewDataBinding.safeUnbox(subtitleColor);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // Reads the value that setTintColor stored; null becomes resource id 0.
            androidxDatabindingViewDataBindingSafeUnboxIconResId = androidx.databinding.ViewDataBinding.safeUnbox(iconResId);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxTintColor = androidx.databinding.ViewDataBinding.safeUnbox(tintColor);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Reads the value that setShowDivider stored; the result sets the visibility of
            // arrowView.
            androidxDatabindingViewDataBindingSafeUnboxShowSwitch = androidx.databinding.ViewDataBinding.safeUnbox(showSwitch);

            if ((dirtyFlags & 0x480L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowSwitch) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            showSwitchViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxShowSwitch ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Mask 0x600 is the titleColor bit 0x200 plus the full-invalidate bit 0x400.
            androidxDatabindingViewDataBindingSafeUnboxTitleColor = androidx.databinding.ViewDataBinding.safeUnbox(titleColor);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            com.tordatix.ui.view.ktx.ImageKTX.setSrc$ui_view_release(this.iconView, androidxDatabindingViewDataBindingSafeUnboxIconResId);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.iconView.setVisibility(showDividerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // The background takes the value that setSubtitleColor stored, without unboxing it.
            com.tordatix.databinding.view.ViewBindingAdapter.setBackGround(this.mboundView5, dividerColor);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.mboundView5.setVisibility(showArrowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // titleView shows the text passed to setTitle, which was held in the subtitle field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.titleView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxSubtitleColor);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // subtitleView shows the text passed to setSubtitle, which was held in the title
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.subtitleView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTitleColor);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // arrowView's image comes from the value that setTitleColor stored.
            com.tordatix.ui.view.ktx.ImageKTX.setSrc$ui_view_release(this.arrowView, androidxDatabindingViewDataBindingSafeUnboxTintColor);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.arrowView.setVisibility(showSwitchViewGONEViewVISIBLE);
        }
    }

    /**
     * Any set bit counts as pending, including the 0x400 that the constructor's invalidateAll
     * leaves until the first pass.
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
     * Assigns the bits instead of adding to them: 0x400 alone matches every mask, so any other
     * pending bits would change nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }


    /**
     * Routes each id to the setter that notifies that same id, and returns false for ids outside
     * the ten. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.dividerColor == variableId) {
            setSubtitleColor((java.lang.Integer) variable);
        } else if (BindingIds.hideDivider == variableId) {
            setShowSwitch((java.lang.Boolean) variable);
        } else if (BindingIds.subtitle == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BindingIds.hideIcon == variableId) {
            setShowArrow((java.lang.Boolean) variable);
        } else if (BindingIds.subtitleColor == variableId) {
            setIconResId((java.lang.Integer) variable);
        } else if (BindingIds.icon == variableId) {
            setTintColor((java.lang.Integer) variable);
        } else if (BindingIds.arrowIcon == variableId) {
            setTitleColor((java.lang.Integer) variable);
        } else if (BindingIds.hideArrow == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        } else if (BindingIds.title == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (BindingIds.titleColor == variableId) {
            setDividerColor((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The super constructor receives 0 local fields, so no observable fields are tracked and no
     * field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Casts the mapped array by index into the typed view fields: index 5 is the untyped view that
     * is kept here, and the other five go to the parent.
     */
    public ViewSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
        // Clears the tag each view carried for mapBindings once its reference is held.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.arrowView.setTag(null);
        // setRootTag records this binding on the root view, so the binding can be found again from
        // that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes all ten values; at that point they are
        // all null, which leaves every toggled view VISIBLE.
        invalidateAll();
    }

}
