/*
 * Abstract binding type for the move-info layout. It holds final references to eight views of that
 * layout and offers static factories that either inflate the layout or wrap a view that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_access_move_info, and every bind overload ends in ViewDataBinding.bind with the
 * same layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views a concrete subclass
 * hands it, so the fields are usable as soon as construction ends.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class ViewAccessMoveInfoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flDel;

    @NonNull
    public final FrameLayout flCancel;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView saveText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final EditText longClickTimeEdit;

    @NonNull
    public final EditText sizeEdit;

    @NonNull
    public final EditText timeEdit;

    /**
     * The generated subclass calls this with views already taken from the mapped layout.
     * _localFieldCount tells the base class how many observable fields it must track.
     */
    public ViewAccessMoveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flDel, FrameLayout flCancel, ConstraintLayout rootLayout,
        AppCompatTextView saveText, AppCompatTextView titleText, EditText longClickTimeEdit,
        EditText sizeEdit, EditText timeEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flDel = flDel;
        this.flCancel = flCancel;
        this.rootLayout = rootLayout;
        this.saveText = saveText;
        this.titleText = titleText;
        this.longClickTimeEdit = longClickTimeEdit;
        this.sizeEdit = sizeEdit;
        this.timeEdit = timeEdit;
    }

    @NonNull
    public static ViewAccessMoveInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // This goes through the component overload below, which inflates with a null parent and
        // attachToRoot false. The caller must add the returned root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAccessMoveInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root as
        // in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAccessMoveInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned object is whichever concrete binding class the data binding mapper
        // registers for this layout id.
        return ViewDataBinding.<ViewAccessMoveInfoBinding>inflateInternal(inflater, R.layout.view_access_move_info, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewAccessMoveInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewAccessMoveInfoBinding>inflateInternal(inflater, R.layout.view_access_move_info, null, false, component);
    }

    public static ViewAccessMoveInfoBinding bind(@NonNull View view) {
        // The view must be the root of an inflated view_access_move_info layout for the returned
        // binding to refer to the right views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAccessMoveInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding produced for this layout id is a
        // ViewAccessMoveInfoBinding.
        return (ViewAccessMoveInfoBinding)bind(component, view, R.layout.view_access_move_info);
    }
}
