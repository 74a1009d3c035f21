/*
 * Declares the binding type for the goods-row view holder. Its two static factories either inflate
 * the layout or attach to an already inflated view, both through the default DataBindingComponent.
 * The protected constructor stores the six child views as public final fields, which callers fill
 * in directly because the layout declares no variables. The concrete subclass supplies those views
 * from its mapped bindings array.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeInquiryResources;

public abstract class ViewholderDomeInquiryStockGoodBinding extends ViewDataBinding {
    /**
     * Inflates the data binding layout.
     */
    @NonNull
    public static ViewholderDomeInquiryStockGoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component, so any binding adapters registered there apply to
        // the inflated view.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Passes a null parent with attachToParent false, so the caller must add the returned root
        // to its own container; the cast relies on the registered mapper returning this binding
        // type for the layout.
        return (ViewholderDomeInquiryStockGoodBinding) ViewDataBinding.inflateInternal(inflater,
                DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_good, null, false, defaultComponent);
    }
    /**
     * Binds the passed {@link View} to this binding.
     */
    @NonNull
    public static ViewholderDomeInquiryStockGoodBinding bind(@NonNull View view) {
        return (ViewholderDomeInquiryStockGoodBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_good);
    }

    @NonNull
    public final ConstraintLayout clContents;
    @NonNull
    public final ImageView ivGoodsImage;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvMask;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final View vDivider;

    protected ViewholderDomeInquiryStockGoodBinding(Object _bindingComponent, View _root, ConstraintLayout clContents, ImageView ivGoodsImage, TextView tvGoodsName, TextView tvMask, TextView tvPrice, View vDivider) {
        // The trailing 0 is the number of observed local fields; the layout has none, so no field
        // listeners are set up.
        super(_bindingComponent, _root, 0);
        this.clContents = clContents;
        this.ivGoodsImage = ivGoodsImage;
        this.tvGoodsName = tvGoodsName;
        this.tvMask = tvMask;
        this.tvPrice = tvPrice;
        this.vDivider = vDivider;
    }


}
