/*
 * Base binding for an option row layout, holding eleven of its views, among them a check icon,
 * name, price, count and delivery status texts, and an info view. Instances come from inflate for
 * a new view or from bind for an existing one, each with the default binding component; the parent
 * is told of 0 observable fields.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.AppResources9;

public abstract class ViewholderSomeOrderSsdDetailDescriptionOptionBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView ivCheck;
    public final TextView tvAddDeliveryStatus;
    public final TextView tvDeliveryStatus;
    public final TextView tvField;
    private TextView tvFieldInfo;
    public final TextView tvOptionCountInfo;
    public final TextView tvOptionName;
    public final TextView tvPrice;
    /**
     * A plain View rather than a widget, so callers can use only View methods on it without a
     * cast.
     */
    public final View vInfo;
    private ConstraintLayout clOptionHeader;
    private ImageView ivInfo;

    /**
     * Parameters are in alphabetical order; with seven TextViews in a row, two swapped arguments
     * would still type-check.
     */
    protected ViewholderSomeOrderSsdDetailDescriptionOptionBinding(Object _bindingComponent, View _root,
            ConstraintLayout clOptionHeader, ImageView ivCheck, ImageView ivInfo, TextView tvAddDeliveryStatus,
            TextView tvDeliveryStatus, TextView tvField, TextView tvFieldInfo, TextView tvOptionCountInfo,
            TextView tvOptionName, TextView tvPrice, View vInfo) {
        super(_bindingComponent, _root, 0);
        this.clOptionHeader = clOptionHeader;
        this.ivCheck = ivCheck;
        this.ivInfo = ivInfo;
        this.tvAddDeliveryStatus = tvAddDeliveryStatus;
        this.tvDeliveryStatus = tvDeliveryStatus;
        this.tvField = tvField;
        this.tvFieldInfo = tvFieldInfo;
        this.tvOptionCountInfo = tvOptionCountInfo;
        this.tvOptionName = tvOptionName;
        this.tvPrice = tvPrice;
        this.vInfo = vInfo;
    }

    /**
     * The new view has no parent and is not attached; the caller places the root.
     */
    public static ViewholderSomeOrderSsdDetailDescriptionOptionBinding inflate(LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (ViewholderSomeOrderSsdDetailDescriptionOptionBinding) ViewDataBinding.inflateInternal(inflater, AppResources9.LayoutIds.viewholder_some_order_ssd_detail_description_option, null, false, bindingComponent);
    }

    public static ViewholderSomeOrderSsdDetailDescriptionOptionBinding bind(View root) {
        return (ViewholderSomeOrderSsdDetailDescriptionOptionBinding) bind(DataBindingUtil.getDefaultComponent(), root, AppResources9.LayoutIds.viewholder_some_order_ssd_detail_description_option);
    }
}
