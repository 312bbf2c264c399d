/*
 * Abstract binding for the item_task layout. It exposes one image, an edit image, a remove image
 * and a name text, and declares no bindable variable. Static factories inflate item_task or attach
 * to an existing view. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated WithComponent forms, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_task and cast the result. The class only stores view references; a subclass does
 * any binding work.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class ItemTaskBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView img;
    @NonNull
    public final AppCompatImageView imgEdit;
    @NonNull
    public final AppCompatImageView imgRemove;
    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Views come in the order img, imgEdit, imgRemove, tvName, and a subclass must pass its slots
     * in this order so each field gets the right view.
     */
    public ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatImageView img,
                              AppCompatImageView imgEdit,
                              AppCompatImageView imgRemove,
                              AppCompatTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.imgEdit = imgEdit;
        this.imgRemove = imgRemove;
        this.tvName = tvName;


    }

    @NonNull
    public static ItemTaskBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // A null parent and attachToRoot false return a root that is not attached to any parent.
        return (ItemTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task, null, false,
                component);
    }

    @NonNull
    public static ItemTaskBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root. With
        // false, root only supplies layout params.
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        return (ItemTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task, root, attachToRoot,
                component);
    }

    public static ItemTaskBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view, which should be the root of an item_task layout.
        return (ItemTaskBinding) ViewDataBinding.bind(component, view, R.layout.item_task);
    }
}
