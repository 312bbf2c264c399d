/*
 * Gives typed access to the tag-delete dialog's cancel and delete containers and its tag-name,
 * title and delete text views. It also offers static ways to bind an existing view or inflate the
 * layout. Each entry point without a component argument fetches the default component from
 * DataBindingUtil and forwards to its counterpart. That counterpart calls the base class's bind or
 * inflateInternal for R.layout.dialog_tag_delete and casts the result. All five view fields are
 * final and set once in the constructor.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class DialogTagDeleteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final AppCompatTextView tagNameText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView deleteText;

  /**
   * The five views must come in this order: cancel container, delete container, tag name, title,
   * delete text. A subclass that swaps two arguments of the same type would wire the wrong views.
   */
  public DialogTagDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCancel, FrameLayout flDel, AppCompatTextView tagNameText,
      AppCompatTextView titleText, AppCompatTextView deleteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCancel = flCancel;
    this.flDel = flDel;
    this.tagNameText = tagNameText;
    this.titleText = titleText;
    this.deleteText = deleteText;
  }

  public static DialogTagDeleteBinding bindView(@NonNull View view) {
    // Uses the default component, so any custom binding adapters come from whatever was set
    // globally in DataBindingUtil.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTagDeleteBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of a dialog_tag_delete layout.
    return (DialogTagDeleteBinding)bind(bindingComponent, view, R.layout.dialog_tag_delete);
  }

  @NonNull
  public static DialogTagDeleteBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTagDeleteBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root pick up that parent's layout params even when attachToParent
    // is false.
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTagDeleteBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller adds the root to a view tree.
    return (DialogTagDeleteBinding)inflateInternal(inflater, R.layout.dialog_tag_delete, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogTagDeleteBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // When attachToParent is true, the root is added to parent during inflation.
    return (DialogTagDeleteBinding)inflateInternal(inflater, R.layout.dialog_tag_delete, parent, attachToParent, bindingComponent);
  }

}
