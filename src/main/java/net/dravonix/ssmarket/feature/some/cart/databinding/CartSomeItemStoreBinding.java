/*
 * Holds typed references to the views of the cart_some_item_store layout, including a ComposeView
 * alongside the classic widgets. inflate creates that view tree and bind wraps an existing one.
 * Both go through the default DataBindingComponent and cast the result to this type.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.CartResources;

public abstract class CartSomeItemStoreBinding extends ViewDataBinding {
    private CheckedTextView ctvSelect;
    private ComposeView cvInquiryStock;
    private FrameLayout flStore;
    private ImageView ivIcon;
    private ImageView ivStroeDivider;
    private TextView tvStoreCount;
    private TextView tvStoreName;
    private View vTemp;

    protected CartSomeItemStoreBinding(Object bindingComponent, View root, CheckedTextView ctvSelect,
            ComposeView cvInquiryStock, FrameLayout flStore, ImageView ivIcon, ImageView ivStroeDivider,
            TextView tvStoreCount, TextView tvStoreName, View vTemp) {
        // The 0 means ViewDataBinding watches no local fields for this layout.
        super(bindingComponent, root, 0);
        this.ctvSelect = ctvSelect;
        this.cvInquiryStock = cvInquiryStock;
        this.flStore = flStore;
        this.ivIcon = ivIcon;
        this.ivStroeDivider = ivStroeDivider;
        this.tvStoreCount = tvStoreCount;
        this.tvStoreName = tvStoreName;
        this.vTemp = vTemp;
    }

    /**
     * With a null parent and attachToParent false, the caller receives a detached root and must
     * attach it itself.
     */
    public static CartSomeItemStoreBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (CartSomeItemStoreBinding) inflateInternal(
                inflater,
                CartResources.Layout2.cart_some_item_store,
                null, false, component);
    }

    public static CartSomeItemStoreBinding bind(View view) {
        return (CartSomeItemStoreBinding) bind(
            DataBindingUtil.getDefaultComponent(),
            view,
            CartResources.Layout2.cart_some_item_store);
    }

}
