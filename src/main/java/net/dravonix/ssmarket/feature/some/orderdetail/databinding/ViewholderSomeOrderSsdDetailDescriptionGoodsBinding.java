/*
 * Base binding for a goods row layout: it holds fourteen child views of that layout and offers two
 * ways to get an instance, inflating a fresh view or binding one already inflated. Both routes use
 * the default binding component and the same layout id, and the constructor only stores the views
 * it is given. Passing 0 to the parent means no observable fields are tracked.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.AppResources9;

public abstract class ViewholderSomeOrderSsdDetailDescriptionGoodsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Public views are final and set once in the constructor; the private ones, such as the option
     * header, can't be read from outside this class.
     */
    public final ComposeView cvImage;
    public final ImageView ivCheckAll;
    private ConstraintLayout clOptionCountInfoCaption;
    private ConstraintLayout clOptionHeader;
    private LinearLayout llGoodsInfo;
    private ImageView ivInfoCount;
    public final TextView tvGoodsName;
    public final TextView tvGoodsPrice;
    private TextView tvOption;
    public final TextView tvOptionCountInfoCaption;
    public final TextView tvOptionRefundTypeCaption;
    public final TextView tvOptionWarehouseStatusCaption;
    public final FrameLayout flHeader;
    public final FrameLayout flInfoCountClickArea;

    /**
     * Views arrive in alphabetical parameter order, not layout order, so a caller must pass each
     * view in the matching position; the types alone can't tell the six TextViews apart.
     */
    protected ViewholderSomeOrderSsdDetailDescriptionGoodsBinding(Object _bindingComponent, View _root,
            ConstraintLayout clOptionCountInfoCaption, ConstraintLayout clOptionHeader, ComposeView cvImage,
            FrameLayout flHeader, FrameLayout flInfoCountClickArea, ImageView ivCheckAll, ImageView ivInfoCount,
            LinearLayout llGoodsInfo, TextView tvGoodsName, TextView tvGoodsPrice, TextView tvOption,
            TextView tvOptionCountInfoCaption, TextView tvOptionRefundTypeCaption,
            TextView tvOptionWarehouseStatusCaption) {
        super(_bindingComponent, _root, 0);
        this.clOptionCountInfoCaption = clOptionCountInfoCaption;
        this.clOptionHeader = clOptionHeader;
        this.cvImage = cvImage;
        this.flHeader = flHeader;
        this.flInfoCountClickArea = flInfoCountClickArea;
        this.ivCheckAll = ivCheckAll;
        this.ivInfoCount = ivInfoCount;
        this.llGoodsInfo = llGoodsInfo;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvOption = tvOption;
        this.tvOptionCountInfoCaption = tvOptionCountInfoCaption;
        this.tvOptionRefundTypeCaption = tvOptionRefundTypeCaption;
        this.tvOptionWarehouseStatusCaption = tvOptionWarehouseStatusCaption;
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root to a
     * container itself.
     */
    public static ViewholderSomeOrderSsdDetailDescriptionGoodsBinding inflate(LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (ViewholderSomeOrderSsdDetailDescriptionGoodsBinding) ViewDataBinding.inflateInternal(inflater, AppResources9.LayoutIds.viewholder_some_order_ssd_detail_description_goods, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated, and root must come from this same layout id.
     */
    public static ViewholderSomeOrderSsdDetailDescriptionGoodsBinding bind(View root) {
        return (ViewholderSomeOrderSsdDetailDescriptionGoodsBinding) bind(DataBindingUtil.getDefaultComponent(), root, AppResources9.LayoutIds.viewholder_some_order_ssd_detail_description_goods);
    }
}
