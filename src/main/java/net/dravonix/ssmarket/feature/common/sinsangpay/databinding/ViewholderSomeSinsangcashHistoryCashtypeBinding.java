/*
 * Holds typed references to a layout made of a FrameLayout container, a text view and a nested
 * binding for an included menu layout. It is created by inflating through the default binding
 * component or by wrapping an existing view. container and menuBinding are public finals, while
 * textView is private.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.AppResources;

public abstract class ViewholderSomeSinsangcashHistoryCashtypeBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ViewSomeSinsangcashHistoryMenuBinding menuBinding;
    private TextView textView;

    protected ViewholderSomeSinsangcashHistoryCashtypeBinding(Object _bindingComponent, View _root,
            FrameLayout container,
            ViewSomeSinsangcashHistoryMenuBinding menuBinding,
                                                              TextView textView) {
        // Passes a local field count of one, where the other holders in this package pass zero.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.menuBinding = menuBinding;
        this.textView = textView;
    }

    /**
     * Inflated without a parent and not attached, so the caller places the root.
     */
    public static ViewholderSomeSinsangcashHistoryCashtypeBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ViewholderSomeSinsangcashHistoryCashtypeBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.viewholder_some_sinsangcash_history_cashtype, null, false, defaultComponent);
    }

    public static ViewholderSomeSinsangcashHistoryCashtypeBinding bind(View view) {
        return (ViewholderSomeSinsangcashHistoryCashtypeBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                AppResources.LayoutIds.viewholder_some_sinsangcash_history_cashtype);
    }
}
