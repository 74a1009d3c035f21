/*
 * Holds typed references to the views of the cart_some_item_gooditem_option_button layout. inflate
 * creates that view tree, and bind wraps one that already exists. Both use the default
 * DataBindingComponent and cast the result to this type. The concrete subclass finds the views and
 * passes them to the protected constructor.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.CartResources;

public abstract class CartSomeItemGooditemOptionButtonBinding extends ViewDataBinding {
    private ConstraintLayout clbutton;
    private FrameLayout flChangeOption;
    private FrameLayout flMoveCartItem;
    private ImageView ivIndicator;
    private TextView tvChangeOption;
    private TextView tvGoodItemPriceTotal;
    private TextView tvMoveCartItem;
    private TextView tvSumPrice;

    protected CartSomeItemGooditemOptionButtonBinding(Object bindingComponent, View root, ConstraintLayout clbutton,
            FrameLayout flChangeOption, FrameLayout flMoveCartItem, ImageView ivIndicator, TextView tvChangeOption,
            TextView tvGoodItemPriceTotal, TextView tvMoveCartItem, TextView tvSumPrice) {
        // The 0 is the number of observed local fields given to ViewDataBinding, so no field
        // changes reach this binding.
        super(bindingComponent, root, 0);
        this.clbutton = clbutton;
        this.flChangeOption = flChangeOption;
        this.flMoveCartItem = flMoveCartItem;
        this.ivIndicator = ivIndicator;
        this.tvChangeOption = tvChangeOption;
        this.tvGoodItemPriceTotal = tvGoodItemPriceTotal;
        this.tvMoveCartItem = tvMoveCartItem;
        this.tvSumPrice = tvSumPrice;
    }

    /**
     * The parent is null and attachToParent is false, so the returned root is detached and the
     * caller must add it to a container.
     */
    public static CartSomeItemGooditemOptionButtonBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (CartSomeItemGooditemOptionButtonBinding) inflateInternal(
                inflater,
                CartResources.Layout2.cart_some_item_gooditem_option_button,
                null, false, component);
    }

    public static CartSomeItemGooditemOptionButtonBinding bind(View view) {
        return (CartSomeItemGooditemOptionButtonBinding) bind(
            DataBindingUtil.getDefaultComponent(),
            view,
            CartResources.Layout2.cart_some_item_gooditem_option_button);
    }

}
