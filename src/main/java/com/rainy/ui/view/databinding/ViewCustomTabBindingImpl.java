/*
 * Binds the custom tab layout's five views to the title, show-icon flag, icon resource id and
 * background color, applying changes lazily through a dirty-bit mask. Setters record a bit and
 * request a rebind. executeBindings snapshots and clears the mask, then runs only the update
 * groups whose bits are set. The show-icon flag drives two views at once, the icon and the tab
 * container, with opposite values. A fixed radius is applied to one plain View only on full
 * rebinds, and the constructor sets the full-rebind bit so every group runs the first time.
 */
package com.rainy.ui.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordatix.ui.view.ktx.ImageKTX;

import binding.BindingIds;

public class ViewCustomTabBindingImpl extends ViewCustomTabBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final FrameLayout mboundView0;
  /**
   * Holds index 2 of the mapped views and receives the title text and the background color.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView2;
  /**
   * Holds index 3 and receives the background color and, on full rebinds only, a radius of 40.
   */
  @NonNull
  public final android.view.View mboundView3;

  // 0x1 title, 0x2 show icon, 0x4 background color, 0x8 icon, 0x10 full rebind
  public long mDirtyFlags = -1L;

  public ViewCustomTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five views are mapped, indices 0 to 4, and index 0 is the root FrameLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ViewCustomTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The icon comes from index 4 and the container from index 1, following the base constructor's
    // argument order rather than index order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        );
    this.icon.setTag(null);
    this.tabContainer.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is 0x10, the full-rebind bit. Every mask below includes it, so the next pass updates
        // all views.
        mDirtyFlags = 16L;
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
    if (BindingIds.tabTitle == variableId) {
      setTitle((String) variable);
    }
    else if (BindingIds.showIcon == variableId) {
      setShowIcon((Boolean) variable);
    }
    else if (BindingIds.backgroundColor == variableId) {
      setBackgroundColor((String) variable);
    }
    else if (BindingIds.tabIconResId == variableId) {
      setIconResId((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.tabTitle);
    super.requestRebind();
  }
  @Override
  public void setShowIcon(@Nullable Boolean showIcon) {
    this.mShowIcon = showIcon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.showIcon);
    super.requestRebind();
  }
  @Override
  public void setBackgroundColor(@Nullable String backgroundColor) {
    this.mBackgroundColor = backgroundColor;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.backgroundColor);
    super.requestRebind();
  }
  @Override
  public void setIconResId(@Nullable Integer iconResId) {
    this.mIconResId = iconResId;
    synchronized(this) {
      // The icon id takes bit 0x8, and only the 0x18 group below reads it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.tabIconResId);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the mask in one locked block keeps any bits set by later setters for
      // the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.Boolean showIcon = mShowIcon;
    boolean showIconBoolean = false;
    boolean showIconInverted = false;
    java.lang.String backgroundColor = mBackgroundColor;
    java.lang.Integer iconResId = mIconResId;

    // A null showIcon stays false, so the inverted value is true. For example, with showIcon null
    // the icon gets false and the container gets true.
    if ((dirtyFlags & 0x12L) != 0) {
            if (showIcon != null) {
                showIconBoolean = showIcon;
            }
            showIconInverted = !androidx.databinding.ViewDataBinding.safeUnbox(showIconBoolean);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        com.tordatix.databinding.view.ViewBindingAdapter.gone(this.icon, androidx.databinding.ViewDataBinding.safeUnbox(showIconBoolean));
        // The container always gets the inverse of the icon's value, so the two are never given
        // the same flag.
        com.tordatix.databinding.view.ViewBindingAdapter.gone(this.tabContainer, androidx.databinding.ViewDataBinding.safeUnbox(showIconInverted));
    }
    // 0x18 is the icon bit 0x8 plus the full-rebind bit. A null id unboxes to 0 before it is
    // passed.
    if ((dirtyFlags & 0x18L) != 0) {
        ImageKTX.setSrc$ui_view_release(this.icon, androidx.databinding.ViewDataBinding.safeUnbox(iconResId));
    }
    if ((dirtyFlags & 0x11L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, title);
    }
    // 0x14 is the background color bit plus full rebind. A color change restyles both the title
    // view and view 3 together, passing the String unchanged, null included.
    if ((dirtyFlags & 0x14L) != 0) {
        com.tordatix.databinding.textView.TextViewBindingAdapter.setBgColor(this.mboundView2, backgroundColor);
        com.tordatix.databinding.view.ViewBindingAdapter.setBackGround(this.mboundView3, backgroundColor);
    }
    // Only the full-rebind bit 0x10 matches here, so the 40f radius is set on construction or
    // invalidateAll and never by a setter.
    if ((dirtyFlags & 0x10L) != 0) {
        com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView3, 40f);
    }
  }
}
