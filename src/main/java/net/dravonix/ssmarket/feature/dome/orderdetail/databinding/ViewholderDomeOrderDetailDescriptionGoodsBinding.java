/*
 * Declares the binding for one goods row in an order-detail description: the row container, the
 * image and the text views. It also holds two bindable variables, the view model and the goods
 * entry, which a concrete subclass must accept through setViewModel and setGoods. Instances come
 * from inflate or bind, both using the default data binding component and this row's layout id.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel;

import app.network.DomeOrderDetailResourceIds;
import app.network.OrderDetailState;

public abstract class ViewholderDomeOrderDetailDescriptionGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clGoods;
    @NonNull
    public final ImageView ivGoods;
    @Bindable
    protected DomeOrderDetailViewModel viewModel;
    /**
     * Being protected, the field can be written directly only by subclasses and classes in this
     * package; other code goes through setGoods.
     */
    @Bindable
    protected OrderDetailState.DomeOrderDetailGoods goods;
    /**
     * tvName, tvQuantity and tvStatus are private and non-final, so only this class can reach
     * them, while the other views are public and final.
     */
    @NonNull
    private TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvOption;
    @NonNull
    private TextView tvQuantity;
    @NonNull
    private TextView tvStatus;

    protected ViewholderDomeOrderDetailDescriptionGoodsBinding(Object _bindingComponent, View _root, ConstraintLayout clGoods, ImageView ivGoods, TextView tvName, TextView tvPrice, TextView tvOption, TextView tvQuantity, TextView tvStatus) {
        // The 0 means no observable fields are tracked by this binding.
        super(_bindingComponent, _root, 0);
        this.clGoods = clGoods;
        this.ivGoods = ivGoods;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvOption = tvOption;
        this.tvQuantity = tvQuantity;
        this.tvStatus = tvStatus;
    }
    public abstract void setViewModel(@Nullable DomeOrderDetailViewModel viewModel);
    public abstract void setGoods(@Nullable OrderDetailState.DomeOrderDetailGoods goods);

    @NonNull
    public static ViewholderDomeOrderDetailDescriptionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and without attaching to one.
        return (ViewholderDomeOrderDetailDescriptionGoodsBinding) ViewDataBinding.inflateInternal(inflater, DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_description_goods, null, false, defaultComponent);
    }
    public static ViewholderDomeOrderDetailDescriptionGoodsBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from this row's layout.
        return (ViewholderDomeOrderDetailDescriptionGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_description_goods);
    }

}
