/*
 * Gives typed access to the action bar and the recycler view of the act_how layout, and offers
 * static factories that inflate that layout or bind a view already inflated from it. The factories
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * component-taking variants. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.act_how and cast the result to this type.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.R;
import com.tordatix.ui.view.ActionBar;

public abstract class ActHowBinding extends ViewDataBinding {
    @NonNull
    public final ActionBar actionBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views come from the subclass after it has located them. The fields are final, so the
     * references stay fixed.
     */
    public ActHowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBar actionBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActHowBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActHowBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActHowBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root in a hierarchy.
        return (ActHowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_how, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActHowBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to the given root group.
        return (ActHowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_how, root, attachToRoot, component);
    }

    public static ActHowBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActHowBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated act_how layout for the cast to hold.
        return (ActHowBinding)ViewDataBinding.bind(component, view, R.layout.act_how);
    }
}
