/*
 * Base binding for a layout whose one reachable view is a single TextView, created by inflate or
 * bind with the default binding component.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.AppResources9;

public abstract class ViewholderSomeOrderSsdDetailMiddle2OfTopBinding extends androidx.databinding.ViewDataBinding {
    public final TextView tvText;

    protected ViewholderSomeOrderSsdDetailMiddle2OfTopBinding(Object _bindingComponent, View _root, TextView tvText) {
        super(_bindingComponent, _root, 0);
        this.tvText = tvText;
    }

    /**
     * No parent is given and nothing is attached, so the caller adds the root where it belongs.
     */
    public static ViewholderSomeOrderSsdDetailMiddle2OfTopBinding inflate(LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (ViewholderSomeOrderSsdDetailMiddle2OfTopBinding) ViewDataBinding.inflateInternal(inflater, AppResources9.LayoutIds.viewholder_some_order_ssd_detail_middle2_of_top, null, false, bindingComponent);
    }

    /**
     * Looks up the binding for a view inflated from this same layout id.
     */
    public static ViewholderSomeOrderSsdDetailMiddle2OfTopBinding bind(View root) {
        return (ViewholderSomeOrderSsdDetailMiddle2OfTopBinding) bind(DataBindingUtil.getDefaultComponent(), root, AppResources9.LayoutIds.viewholder_some_order_ssd_detail_middle2_of_top);
    }
}
