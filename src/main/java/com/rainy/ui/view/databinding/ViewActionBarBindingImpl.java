/*
 * Connects the action bar layout's views to the title, icon and text color values. A bit mask
 * records which values changed, and the next rebind applies only those. Each setter stores its
 * value, sets its bit under the object's lock, announces the change and requests a rebind.
 * executeBindings then takes and clears the mask in one locked step and updates the TextView text,
 * its color and the icon. The constructor starts with the full-rebind bit, so the first pass
 * writes every view.
 */
package com.rainy.ui.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordatix.ui.view.ktx.ImageKTX;

import binding.BindingIds;

public class ViewActionBarBindingImpl extends ViewActionBarBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final TextView mboundView2;

  // 0x1 title, 0x2 icon, 0x4 text color, 0x8 full rebind
  public long mDirtyFlags = -1L;

  public ViewActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings is told the layout holds 3 views, giving indices 0 to 2 as used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ViewActionBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing observable is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        );
    this.actionBarLayout.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.icon.setTag(null);
    // Stores this binding on the root so a later bind of the same root can find it. invalidateAll
    // then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the mask, because the full-rebind bit alone already selects
        // every view update below.
        mDirtyFlags = 8L;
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
    if (BindingIds.title == variableId) {
      setTitle((String) variable);
    }
    else if (BindingIds.iconResId == variableId) {
      setIconResId((Integer) variable);
    }
    else if (BindingIds.textColor == variableId) {
      setTextColor((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    // The field is written before its bit is set, so a rebind that sees the bit reads the new
    // value.
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.title);
    super.requestRebind();
  }
  @Override
  public void setIconResId(@Nullable Integer iconResId) {
    this.mIconResId = iconResId;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.iconResId);
    super.requestRebind();
  }
  @Override
  public void setTextColor(@Nullable Integer textColor) {
    this.mTextColor = textColor;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.textColor);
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
      // Clearing inside the same lock means a setter that runs after this point sets a fresh bit
      // and gets its own rebind, so the change is not lost.
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.Integer iconResId = mIconResId;
    java.lang.Integer textColor = mTextColor;
    // Each mask pairs one value bit with the full-rebind bit 0x8. For example, after only setTitle
    // the mask is 0x1: 0x1 & 0x9 is nonzero, while 0x1 & 0xc and 0x1 & 0xa are zero, so only the
    // text is rewritten.
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, title);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // safeUnbox turns a null color into 0, and that 0 is passed as the text color.
        this.mboundView2.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(textColor));
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // A null icon id is likewise unboxed to 0 before it is handed over with the icon view.
        ImageKTX.setSrc$ui_view_release(this.icon, androidx.databinding.ViewDataBinding.safeUnbox(iconResId));
    }
  }
}
