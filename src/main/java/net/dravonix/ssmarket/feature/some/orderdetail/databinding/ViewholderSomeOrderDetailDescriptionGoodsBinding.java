/*
 * Declares the nine views of one goods row in the order-detail description list. It inflates a
 * fresh binding with inflate, or wraps an existing row view with bind. The protected constructor
 * receives the views from a subclass, and ViewDataBinding supplies the rebind machinery.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderSomeOrderDetailDescriptionGoodsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGoodsRow;
    /**
     * cvImage is a ComposeView, so its content is set through Compose, not through image setters
     * on this binding.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView cvImage;
    @NonNull
    public final android.widget.ImageView ivCheckAll;
    @NonNull
    public final android.widget.LinearLayout llGoodsInfo;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvGoodsName;
    @NonNull
    public final android.widget.TextView tvGoodsPrice;
    @NonNull
    public final android.widget.TextView tvOption;
    @NonNull
    public final android.widget.TextView tvPrice;
    /**
     * Five parameters are TextViews, so the order must match exactly: a swap compiles but fills
     * the wrong fields. The 0 passed up means no observable fields are watched.
     */
    protected  ViewholderSomeOrderDetailDescriptionGoodsBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout clGoodsRow, androidx.compose.ui.platform.ComposeView cvImage, android.widget.ImageView ivCheckAll, android.widget.LinearLayout llGoodsInfo, android.widget.TextView tvCount, android.widget.TextView tvGoodsName, android.widget.TextView tvGoodsPrice, android.widget.TextView tvOption, android.widget.TextView tvPrice) {
        super(_bindingComponent, _root, 0);
        this.clGoodsRow = clGoodsRow;
        this.cvImage = cvImage;
        this.ivCheckAll = ivCheckAll;
        this.llGoodsInfo = llGoodsInfo;
        this.tvCount = tvCount;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvOption = tvOption;
        this.tvPrice = tvPrice;
    }

    /**
     * Inflates with the default component, no parent and no attaching, so a caller such as a list
     * adapter must attach the returned root itself.
     */
    @NonNull
    public static ViewholderSomeOrderDetailDescriptionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ViewholderSomeOrderDetailDescriptionGoodsBinding) ViewDataBinding.inflateInternal(inflater,
                net.dravonix.ssmarket.R.layout.viewholder_some_order_detail_description_goods, null, false, defaultComponent);
    }
    /**
     * Returns the binding for a view already inflated from this goods layout, using the default
     * component.
     */
    @NonNull
    public static ViewholderSomeOrderDetailDescriptionGoodsBinding bind(@NonNull View view) {
        return (ViewholderSomeOrderDetailDescriptionGoodsBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                net.dravonix.ssmarket.R.layout.viewholder_some_order_detail_description_goods);
    }
}
