/*
 * Exposes the views of the act_splash layout as typed final fields: a frame layout, an image view,
 * the root constraint layout and a progress bar. Inflating builds the tree from act_splash, and
 * bind adopts an existing one. Each convenience overload supplies DataBindingUtil's default
 * component and forwards to the deprecated variant that takes it. The result is the library's
 * concrete binding, cast to this class.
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

public abstract class ActSplashBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Keeps the references in the order the subclass passes them: frame layout, image, root,
     * progress bar.
     */
    public ActSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
          android.widget.FrameLayout frameLayout,
          androidx.appcompat.widget.AppCompatImageView imageView,
          androidx.constraintlayout.widget.ConstraintLayout rootLayout,
          android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActSplashBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.act_splash, root, attachToRoot, component)));
    }

    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree whose XML root layout
        // parameters are ignored by LayoutInflater, so the caller must add it to a container.
        return ((ActSplashBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.act_splash, null, false, component)));
    }

    public static ActSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for this view.
        return ((ActSplashBinding) (ViewDataBinding.bind(component, view, R.layout.act_splash)));
    }
}
