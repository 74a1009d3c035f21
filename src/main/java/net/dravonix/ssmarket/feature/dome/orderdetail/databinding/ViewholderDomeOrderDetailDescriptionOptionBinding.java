/*
 * Declares the binding for one option line of a goods entry, exposing four text views and a
 * bindable option value that the subclass receives through setOption. inflate and bind obtain
 * instances through the data binding runtime with this layout's id and the default component.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeOrderDetailResourceIds;
import app.network.OrderDetailState;

public abstract class ViewholderDomeOrderDetailDescriptionOptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvUnitPrice;
    /**
     * Being protected, the field is changed from outside this package and its subclasses only
     * through setOption.
     */
    @Bindable
    protected OrderDetailState.DomeOrderDetailGoods.DomeOrderDetailGoodsOption option;

    protected ViewholderDomeOrderDetailDescriptionOptionBinding(Object _bindingComponent, View _root, TextView tvInfo, TextView tvSize, TextView tvPrice, TextView tvUnitPrice) {
        // No observable fields are tracked, so changes inside an option reach the views only when
        // setOption is called again.
        super(_bindingComponent, _root, 0);
        this.tvInfo = tvInfo;
        this.tvSize = tvSize;
        this.tvPrice = tvPrice;
        this.tvUnitPrice = tvUnitPrice;
    }
    public abstract void setOption(@Nullable OrderDetailState.DomeOrderDetailGoods.DomeOrderDetailGoodsOption option);

    @NonNull
    public static ViewholderDomeOrderDetailDescriptionOptionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The root comes back unattached, with no parent.
        return (ViewholderDomeOrderDetailDescriptionOptionBinding) ViewDataBinding.inflateInternal(inflater, DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_description_option, null, false, defaultComponent);
    }
    public static ViewholderDomeOrderDetailDescriptionOptionBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from this layout.
        return (ViewholderDomeOrderDetailDescriptionOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_description_option);
    }

}
