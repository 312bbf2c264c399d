/*
 * Holds the two text views of the dialog_access_permission layout, tvOpen and secondText, and
 * builds or adopts that layout's binding. inflate creates a new tree from the layout, optionally
 * under a parent, while bind wraps a tree already inflated from it. In each case the library
 * chooses the concrete binding class and the result is cast to this type. The shorter overloads
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class DialogAccessPermissionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOpen;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondText;

    /**
     * Stores only the two views; this class declares no variables, whatever _localFieldCount the
     * subclass passes.
     */
    public DialogAccessPermissionBinding(Object _bindingComponent, View _root,
          int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvOpen,
          androidx.appcompat.widget.AppCompatTextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOpen = tvOpen;
        this.secondText = secondText;
    }

    @NonNull
    public static DialogAccessPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAccessPermissionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ((DialogAccessPermissionBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.dialog_access_permission, null, false, component)));
    }

    @NonNull
    public static DialogAccessPermissionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAccessPermissionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters for the tree's root.
        return ((DialogAccessPermissionBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.dialog_access_permission, root, attachToRoot, component)));
    }

    public static DialogAccessPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAccessPermissionBinding bind(@NonNull View view,
          @Nullable Object component) {
        return ((DialogAccessPermissionBinding) (ViewDataBinding.bind(component, view, R.layout.dialog_access_permission)));
    }
}
