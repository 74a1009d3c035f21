/*
 * Holds typed references to the views of the cart_some_item_gooditem_option layout and gives
 * callers two ways to get an instance. inflate builds a new view tree from that layout, and bind
 * wraps a view tree that already exists. Both use the default DataBindingComponent and cast the
 * result to this type. The concrete subclass finds the views and passes them to the protected
 * constructor.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.CartResources;

public abstract class CartSomeItemGooditemOptionBinding extends ViewDataBinding {
    private CheckedTextView ctvCheckGoodItemOption;
    private EditText etCount;
    private FrameLayout flMinus;
    private FrameLayout flPlus;
    private ImageView ivLine;
    private ImageView ivMinus;
    private ImageView ivPlus;
    private ImageView ivRemove;
    private TextView tvChangeCountNotice;
    private TextView tvOptionPrice;
    private TextView tvOptionPriceChange;
    private TextView tvOptionPriceTotal;
    private View vDisabledClickMask;

    protected CartSomeItemGooditemOptionBinding(Object bindingComponent, View root,
            CheckedTextView ctvCheckGoodItemOption, EditText etCount, FrameLayout flMinus, FrameLayout flPlus,
            ImageView ivLine, ImageView ivMinus, ImageView ivPlus, ImageView ivRemove,
            TextView tvChangeCountNotice, TextView tvOptionPrice, TextView tvOptionPriceChange,
            TextView tvOptionPriceTotal, View vDisabledClickMask) {
        // The trailing 0 tells ViewDataBinding that this layout observes no local fields, which is
        // why the subclass's onFieldChange never has anything to react to.
        super(bindingComponent, root, 0);
        this.ctvCheckGoodItemOption = ctvCheckGoodItemOption;
        this.etCount = etCount;
        this.flMinus = flMinus;
        this.flPlus = flPlus;
        this.ivLine = ivLine;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.ivRemove = ivRemove;
        this.tvChangeCountNotice = tvChangeCountNotice;
        this.tvOptionPrice = tvOptionPrice;
        this.tvOptionPriceChange = tvOptionPriceChange;
        this.tvOptionPriceTotal = tvOptionPriceTotal;
        this.vDisabledClickMask = vDisabledClickMask;
    }

    /**
     * The parent is null and attachToParent is false, so the caller must add the returned root to
     * a container itself, and the root's layout parameters are not resolved against any parent
     * here.
     */
    public static CartSomeItemGooditemOptionBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (CartSomeItemGooditemOptionBinding) inflateInternal(
                inflater,
                CartResources.Layout2.cart_some_item_gooditem_option,
                null, false, component);
    }

    /**
     * Expects the root of a view tree already inflated from cart_some_item_gooditem_option. The
     * layout id tells the library which binding to build for it, and the result is cast to this
     * type.
     */
    public static CartSomeItemGooditemOptionBinding bind(View view) {
        return (CartSomeItemGooditemOptionBinding) bind(
            DataBindingUtil.getDefaultComponent(),
            view,
            CartResources.Layout2.cart_some_item_gooditem_option);
    }

}
