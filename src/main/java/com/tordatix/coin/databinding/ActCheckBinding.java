/*
 * Gives typed access to the action bar, a container, a switch and a size text view in the
 * act_check layout, and offers static factories that either inflate that layout or bind a view
 * already inflated from it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking variant. That variant calls
 * ViewDataBinding.inflateInternal or bind with R.layout.act_check and casts the result to this
 * type.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.tordatix.coin.R;
import com.tordatix.ui.view.ActionBar;

public abstract class ActCheckBinding extends ViewDataBinding {
    @NonNull
    public final ActionBar actionBar;
    @NonNull
    public final LinearLayoutCompat linearLayout;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final AppCompatTextView sizeText;

    /**
     * Subclasses pass in the views already found in the inflated tree. The fields are final, so
     * these references stay fixed for the life of the binding.
     */
    public ActCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBar actionBar, LinearLayoutCompat linearLayout, SwitchButton switchButton,
        AppCompatTextView sizeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.linearLayout = linearLayout;
        this.switchButton = switchButton;
        this.sizeText = sizeText;
    }

    @NonNull
    public static ActCheckBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, the same as inflateViewWithGroup(inflater, null, false).
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCheckBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCheckBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attach set to false, the root gets no layout params from a
        // container, so the caller must add it to a hierarchy.
        return (ActCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_check, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActCheckBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_check, root, attachToRoot, component);
    }

    public static ActCheckBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActCheckBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated act_check layout; the cast relies on the
        // library returning this layout's binding type.
        return (ActCheckBinding)ViewDataBinding.bind(component, view, R.layout.act_check);
    }
}
