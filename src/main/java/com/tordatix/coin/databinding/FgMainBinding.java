/*
 * Declares the binding base for the fg_main layout. It holds five typed views and two bindable
 * view models, a RyMainVM and a MainFgVM. Subclasses supply the setters, while the getters only
 * read the stored fields. The static inflate and bind factories all end in ViewDataBinding with
 * R.layout.fg_main, and the overloads without a component use DataBindingUtil's default component.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tordatix.coin.R;
import com.tordatix.coin.vm.MainFgVM;
import com.tordatix.coin.vm.RyMainVM;

public abstract class FgMainBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvTitle;

    @Bindable
    public RyMainVM mRyMainVM;

    @Bindable
    public MainFgVM mMainFgVM;

    public FgMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivBackground, AppCompatImageView ivIcon,
        LottieAnimationView animationView, RecyclerView recyclerView, AppCompatTextView tvTitle) {
        // The local field count passes through unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.ivIcon = ivIcon;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * getRyMainVM returns mRyMainVM as is, so it reflects only what an implementation of this
     * setter stores there.
     */
    public abstract void setRyMainVM(@Nullable RyMainVM ryMainVM);

    @Nullable
    public RyMainVM getRyMainVM() {
        return mRyMainVM;
    }

    public abstract void setMainFgVM(@Nullable MainFgVM mainFgVM);

    @Nullable
    public MainFgVM getMainFgVM() {
        return mMainFgVM;
    }

    @NonNull
    public static FgMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the default component to the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FgMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FgMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fg_main into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<FgMainBinding>inflateInternal(inflater, R.layout.fg_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FgMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment, so the returned view stands alone.
        return ViewDataBinding.<FgMainBinding>inflateInternal(inflater, R.layout.fg_main, null, false, component);
    }

    public static FgMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FgMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view against the fg_main layout id, then
        // casts it to this type.
        return (FgMainBinding)bind(component, view, R.layout.fg_main);
    }
}
