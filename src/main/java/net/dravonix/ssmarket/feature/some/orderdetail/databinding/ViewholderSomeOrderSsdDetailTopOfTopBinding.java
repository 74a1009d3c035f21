/*
 * Declares the data binding type for the viewholder_some_order_ssd_detail_top_of_top layout. It
 * exposes the icon, three text views and two plain views, holds the bindable view model, and
 * offers static inflate and bind entry points. setViewModel is abstract: the concrete subclass
 * stores the model and schedules a rebind, and getViewModel returns whatever was last set.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailSSDViewModel;

import x.dZz;

public abstract class ViewholderSomeOrderSsdDetailTopOfTopBinding extends ViewDataBinding {

    protected ViewholderSomeOrderSsdDetailTopOfTopBinding(Object bindingComponent, View root, ImageView ivIcon, TextView tvOrderDate, TextView tvOrderNo, TextView tvStatus, View viewDetail, View vLine) {
        // The 1 reserves one observed local field, which is the LiveData the subclass registers at
        // slot 0.
        super(bindingComponent, root, 1);
        this.ivIcon = ivIcon;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderNo = tvOrderNo;
        this.tvStatus = tvStatus;
        this.viewDetail = viewDetail;
        this.vLine = vLine;
    }

    
    public final ImageView ivIcon;

    
    public final TextView tvOrderDate;

    
    public final TextView tvOrderNo;

    
    public final TextView tvStatus;

    
    public final View viewDetail;

    
    /**
     * Unlike the other views, vLine is private and not final, so only this class can reach it.
     */
    private View vLine;

    @Bindable
    protected SomeOrderDetailSSDViewModel mViewModel;

    public abstract void setViewModel(SomeOrderDetailSSDViewModel viewModel);

    public final SomeOrderDetailSSDViewModel getViewModel() {
        return mViewModel;
    }

    
    public static ViewholderSomeOrderSsdDetailTopOfTopBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ViewholderSomeOrderSsdDetailTopOfTopBinding) ViewDataBinding.inflateInternal(inflater, dZz.c.viewholder_some_order_ssd_detail_top_of_top, null, false, component);
    }

    
    public static ViewholderSomeOrderSsdDetailTopOfTopBinding bind(View view) {
        return (ViewholderSomeOrderSsdDetailTopOfTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, dZz.c.viewholder_some_order_ssd_detail_top_of_top);
    }
}
