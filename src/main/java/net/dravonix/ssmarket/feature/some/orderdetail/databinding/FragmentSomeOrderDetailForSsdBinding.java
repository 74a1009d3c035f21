/*
 * Declares the binding contract for the cart variant of the order-detail fragment. It holds five
 * child views as public final fields, filled through the protected constructor by a subclass that
 * resolves them. Static helpers either inflate the layout or attach to an already inflated view,
 * and both use the default binding component.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.AppResources9;

public abstract class FragmentSomeOrderDetailForSsdBinding extends ViewDataBinding {

    public final FrameLayout flCart;

    public final FrameLayout flCartArea;

    public final RecyclerView rvMain;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextView tvCart;


    protected FragmentSomeOrderDetailForSsdBinding(Object _bindingComponent, View _root
        , FrameLayout flCart
        , FrameLayout flCartArea
        , RecyclerView rvMain
        , SwipeRefreshLayout swipeRefreshLayout
        , TextView tvCart
    ) {
        // The zero tells ViewDataBinding that no observable fields are tracked, so no field
        // listeners are ever registered.
        super(_bindingComponent, _root, 0);
        this.flCart = flCart;
        this.flCartArea = flCartArea;
        this.rvMain = rvMain;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCart = tvCart;
    }

    /**
     * Inflates the cart layout with root as the parent. The new view is added to root only when
     * attach is true.
     */
    public static FragmentSomeOrderDetailForSsdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        return ViewDataBinding.<FragmentSomeOrderDetailForSsdBinding>inflateInternal(inflater, AppResources9.LayoutIds.fragment_some_order_detail_for_ssd, root, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root view
     * in a hierarchy itself.
     */
    public static FragmentSomeOrderDetailForSsdBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSomeOrderDetailForSsdBinding>inflateInternal(inflater, AppResources9.LayoutIds.fragment_some_order_detail_for_ssd, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view that is already inflated. The cast assumes the view came from the cart
     * layout, since the lookup goes by that layout id.
     */
    public static FragmentSomeOrderDetailForSsdBinding bind(View view) {
        return (FragmentSomeOrderDetailForSsdBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources9.LayoutIds.fragment_some_order_detail_for_ssd);
    }
}
