/*
 * Holds typed references to the views of the cart_some_item_top_total layout. inflate creates that
 * view tree and bind wraps an existing one. Both use the default DataBindingComponent and cast the
 * result to this type.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.CartResources;

public abstract class CartSomeItemTopTotalBinding extends ViewDataBinding {
    private ConstraintLayout clSaleInfo;
    private CheckedTextView ctvTotalSelect;
    private TextView tvIsSaleProductNew;
    private TextView tvSelectDelete;

    protected CartSomeItemTopTotalBinding(Object bindingComponent, View root, ConstraintLayout clSaleInfo,
            CheckedTextView ctvTotalSelect, TextView tvIsSaleProductNew, TextView tvSelectDelete) {
        // The 0 tells ViewDataBinding there are no observed local fields.
        super(bindingComponent, root, 0);
        this.clSaleInfo = clSaleInfo;
        this.ctvTotalSelect = ctvTotalSelect;
        this.tvIsSaleProductNew = tvIsSaleProductNew;
        this.tvSelectDelete = tvSelectDelete;
    }

    /**
     * The parent is null and attachToParent is false, so the returned root must be added to a
     * container by the caller.
     */
    public static CartSomeItemTopTotalBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (CartSomeItemTopTotalBinding) inflateInternal(
                inflater,
                CartResources.Layout2.cart_some_item_top_total,
                null, false, component);
    }

    public static CartSomeItemTopTotalBinding bind(View view) {
        return (CartSomeItemTopTotalBinding) bind(
            DataBindingUtil.getDefaultComponent(),
            view,
            CartResources.Layout2.cart_some_item_top_total);
    }

}
