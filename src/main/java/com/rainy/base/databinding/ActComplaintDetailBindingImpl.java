/*
 * Binds the complaint-detail layout's views to the fields of ActComplaintDetailBinding but binds
 * no data. The constructor maps the inflated tree into an 11-slot array, hands the views to the
 * superclass by slot index, and schedules a first bind. Each later bind only clears the dirty
 * flag, because there are no variables or observed fields. setVariable ignores its value and
 * returns true for any id, and field changes are ignored.
 */
package com.rainy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rainy.base.R;

public class ActComplaintDetailBindingImpl extends ActComplaintDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each R.id gets a slot index in the bindings array, and mapBindings puts the view with that
    // id at that index. These numbers must match the casts in the three-argument constructor: for
    // example, et_message_input at 9 becomes the EditText argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_app_icon, 3);
    sViewsWithIds.put(R.id.tv_app_name, 4);
    sViewsWithIds.put(R.id.tv_resolve_button, 5);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
    sViewsWithIds.put(R.id.rv_chat_messages, 7);
    sViewsWithIds.put(R.id.ll_input_container, 8);
    sViewsWithIds.put(R.id.et_message_input, 9);
    sViewsWithIds.put(R.id.iv_add_image_right, 10);
  }

  public ActComplaintDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the slot count: indices 1–10 come from sViewsWithIds, and slot 0 is cast to the
    // LinearLayoutCompat passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ActComplaintDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[8]
        , (LinearLayoutCompat) bindings[0]
        , (RecyclerView) bindings[7]
        , (SwipeRefreshLayout) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    // The tag is cleared once mapBindings has read it, so it no longer marks the view for binding.
    this.toolbarLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; setting it and calling requestRebind schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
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
    // No variables exist, so the value is dropped and the result is true whatever the id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flags, since the layout has no expressions to evaluate; after this,
        // hasPendingBindings returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
