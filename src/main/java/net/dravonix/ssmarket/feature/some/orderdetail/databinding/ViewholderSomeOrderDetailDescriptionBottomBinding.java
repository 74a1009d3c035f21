/*
 * Declares the two text views of the order-detail description bottom layout. It inflates a new
 * binding with inflate, or wraps an existing view from that layout with bind. Subclasses pass the
 * views in through the protected constructor.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderSomeOrderDetailDescriptionBottomBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvOrderDetailSum;
    @NonNull
    public final android.widget.TextView tvPrice;
    /**
     * Both parameters are TextViews, so a swapped pair compiles yet fills the wrong fields. The 0
     * passed up means no observable fields are watched.
     */
    protected  ViewholderSomeOrderDetailDescriptionBottomBinding(Object _bindingComponent, View _root, android.widget.TextView tvOrderDetailSum, android.widget.TextView tvPrice) {
        super(_bindingComponent, _root, 0);
        this.tvOrderDetailSum = tvOrderDetailSum;
        this.tvPrice = tvPrice;
    }

    /**
     * Inflates with the default component, no parent and no attaching, so the caller must place
     * the returned root in a container.
     */
    @NonNull
    public static ViewholderSomeOrderDetailDescriptionBottomBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ViewholderSomeOrderDetailDescriptionBottomBinding) ViewDataBinding.inflateInternal(inflater,
                net.dravonix.ssmarket.R.layout.viewholder_some_order_detail_description_bottom, null, false, defaultComponent);
    }
    /**
     * Returns the binding for a view already inflated from this same layout, using the default
     * component.
     */
    @NonNull
    public static ViewholderSomeOrderDetailDescriptionBottomBinding bind(@NonNull View view) {
        return (ViewholderSomeOrderDetailDescriptionBottomBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                net.dravonix.ssmarket.R.layout.viewholder_some_order_detail_description_bottom);
    }
}
