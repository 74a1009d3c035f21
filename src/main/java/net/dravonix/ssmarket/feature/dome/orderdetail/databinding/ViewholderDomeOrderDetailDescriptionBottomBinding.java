/*
 * Declares the binding for the price footer of an order-detail description, exposing its one price
 * text view and the inflate and bind entry points of the data binding runtime.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeOrderDetailResourceIds;

public abstract class ViewholderDomeOrderDetailDescriptionBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPrice;

    protected ViewholderDomeOrderDetailDescriptionBottomBinding(Object _bindingComponent, View _root, TextView tvPrice) {
        // The 0 means no observable fields are tracked by this binding.
        super(_bindingComponent, _root, 0);
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ViewholderDomeOrderDetailDescriptionBottomBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The inflated root has no parent; the caller attaches it.
        return (ViewholderDomeOrderDetailDescriptionBottomBinding) ViewDataBinding.inflateInternal(inflater, DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_description_bottom, null, false, defaultComponent);
    }
    public static ViewholderDomeOrderDetailDescriptionBottomBinding bind(@NonNull View view) {
        // The cast requires the view to come from this layout.
        return (ViewholderDomeOrderDetailDescriptionBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_description_bottom);
    }

}
