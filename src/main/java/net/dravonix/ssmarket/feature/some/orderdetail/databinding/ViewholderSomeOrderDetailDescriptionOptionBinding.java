/*
 * Declares the five views of one option row in the order-detail description list. It inflates a
 * new binding with inflate, or wraps an existing option view with bind. Subclasses pass the views
 * through the protected constructor.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderSomeOrderDetailDescriptionOptionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvOption;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvUnitPrice;
    /**
     * Four parameters are TextViews, so their order must match exactly, because a swap still
     * compiles. The 0 passed up means no observable fields are watched.
     */
    protected  ViewholderSomeOrderDetailDescriptionOptionBinding(Object _bindingComponent, View _root, android.widget.ImageView ivCheck, android.widget.TextView tvCount, android.widget.TextView tvOption, android.widget.TextView tvPrice, android.widget.TextView tvUnitPrice) {
        super(_bindingComponent, _root, 0);
        this.ivCheck = ivCheck;
        this.tvCount = tvCount;
        this.tvOption = tvOption;
        this.tvPrice = tvPrice;
        this.tvUnitPrice = tvUnitPrice;
    }

    /**
     * Inflates with the default component, no parent and no attaching, so the caller must attach
     * the returned root.
     */
    @NonNull
    public static ViewholderSomeOrderDetailDescriptionOptionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ViewholderSomeOrderDetailDescriptionOptionBinding) ViewDataBinding.inflateInternal(inflater,
                net.dravonix.ssmarket.R.layout.viewholder_some_order_detail_description_option, null, false, defaultComponent);
    }
    /**
     * Returns the binding for a view already inflated from this option layout, using the default
     * component.
     */
    @NonNull
    public static ViewholderSomeOrderDetailDescriptionOptionBinding bind(@NonNull View view) {
        return (ViewholderSomeOrderDetailDescriptionOptionBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                net.dravonix.ssmarket.R.layout.viewholder_some_order_detail_description_option);
    }
}
