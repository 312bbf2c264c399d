/*
 * Exposes the views of the act_setting layout as typed final fields: an action bar and two switch
 * buttons. The static inflate overloads build the view tree from that layout, while bind wraps a
 * view tree that already exists. Both return the concrete subclass that the data-binding library
 * picks for the layout, cast to this type. The three-argument and one-argument forms fill in
 * DataBindingUtil's default component and delegate to the deprecated forms that take it
 * explicitly.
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

public abstract class ActSettingBinding extends ViewDataBinding {

    @NonNull
    public final com.tordatix.ui.view.ActionBar actionBar;

    @NonNull
    public final com.suke.widget.SwitchButton settingSwitch;

    @NonNull
    public final com.suke.widget.SwitchButton settingSwitchUi;

    /**
     * Only stores the views it is given; the subclass finds them in the inflated tree and passes
     * them in this fixed order.
     */
    public ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
          com.tordatix.ui.view.ActionBar actionBar, com.suke.widget.SwitchButton settingSwitch,
          com.suke.widget.SwitchButton settingSwitchUi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.settingSwitch = settingSwitch;
        this.settingSwitchUi = settingSwitchUi;
    }

    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActSettingBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, component)));
    }

    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's XML layout parameters are
        // not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ((ActSettingBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.act_setting, null, false, component)));
    }

    public static ActSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ActSettingBinding) (ViewDataBinding.bind(component, view, R.layout.act_setting)));
    }
}
