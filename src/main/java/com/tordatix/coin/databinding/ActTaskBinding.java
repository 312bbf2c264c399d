/*
 * Describes the act_task layout's binding: typed references to its action bar, name edit field,
 * round image, banner container, list and add button, plus the bound TaskVM. The subclass fills
 * these fields, implements setVm and reacts to the model; this class only stores them and offers
 * the factory methods. inflate builds a tree from act_task and bind adopts an existing one. The
 * shorter overloads supply DataBindingUtil's default component to the deprecated ones.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.TaskVM;

public abstract class ActTaskBinding extends ViewDataBinding {

    @NonNull
    public final com.tordatix.ui.view.ActionBar actionBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText nameEdit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView roundImage;

    @NonNull
    public final android.widget.FrameLayout bannerLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final android.widget.FrameLayout flAdd;

    @Bindable
    public TaskVM mVm;

    /**
     * Takes the six views in the order the subclass maps them; _localFieldCount tells the base
     * class how many observed fields to track.
     */
    public ActTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
          com.tordatix.ui.view.ActionBar actionBar,
          androidx.appcompat.widget.AppCompatEditText nameEdit,
          androidx.appcompat.widget.AppCompatImageView roundImage,
          android.widget.FrameLayout bannerLayout,
          androidx.recyclerview.widget.RecyclerView rv,
          android.widget.FrameLayout flAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.nameEdit = nameEdit;
        this.roundImage = roundImage;
        this.bannerLayout = bannerLayout;
        this.rv = rv;
        this.flAdd = flAdd;
    }

    /**
     * Implementations store the model, mark the binding dirty and schedule a rebind, so the views
     * refresh on the next binding pass.
     */
    public abstract void setVm(@Nullable TaskVM vm);

    @Nullable
    public TaskVM getVm() {
        // May return null when no model has been bound yet.
        return mVm;
    }

    @NonNull
    public static ActTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActTaskBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActTaskBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ((ActTaskBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.act_task, null, false, component)));
    }

    @Deprecated
    @NonNull
    public static ActTaskBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActTaskBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.act_task, root, attachToRoot, component)));
    }

    public static ActTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ActTaskBinding) (ViewDataBinding.bind(component, view, R.layout.act_task)));
    }
}
