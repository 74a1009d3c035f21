/*
 * Base binding for a store row layout. It holds the layout's compose tag view, a store name text,
 * a home icon and a go-to-store frame, and an instance is obtained by inflate or bind with the
 * default binding component.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.AppResources9;

public abstract class ViewholderSomeOrderSsdDetailDescriptionStoreBinding extends androidx.databinding.ViewDataBinding {
    public final ComposeView cvInactiveTag;
    public final FrameLayout flGoToStore;
    /**
     * Private, so only this class can read the home icon; the other views are public and final.
     */
    private ImageView ivHome;
    public final TextView tvStoreName;

    protected ViewholderSomeOrderSsdDetailDescriptionStoreBinding(Object _bindingComponent, View _root,
            ComposeView cvInactiveTag, FrameLayout flGoToStore, ImageView ivHome, TextView tvStoreName) {
        super(_bindingComponent, _root, 0);
        this.cvInactiveTag = cvInactiveTag;
        this.flGoToStore = flGoToStore;
        this.ivHome = ivHome;
        this.tvStoreName = tvStoreName;
    }

    /**
     * Inflates with no parent and attachToParent false, so the returned root is not yet in any
     * container.
     */
    public static ViewholderSomeOrderSsdDetailDescriptionStoreBinding inflate(LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (ViewholderSomeOrderSsdDetailDescriptionStoreBinding) ViewDataBinding.inflateInternal(inflater, AppResources9.LayoutIds.viewholder_some_order_ssd_detail_description_store, null, false, bindingComponent);
    }

    /**
     * The root must have been inflated from the store layout for the lookup to succeed.
     */
    public static ViewholderSomeOrderSsdDetailDescriptionStoreBinding bind(View root) {
        return (ViewholderSomeOrderSsdDetailDescriptionStoreBinding) bind(DataBindingUtil.getDefaultComponent(), root, AppResources9.LayoutIds.viewholder_some_order_ssd_detail_description_store);
    }
}
