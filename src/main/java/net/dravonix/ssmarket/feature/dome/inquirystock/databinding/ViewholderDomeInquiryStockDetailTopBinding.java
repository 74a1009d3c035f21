/*
 * Declares the detail top row's container, two text labels and divider, with inflate and bind
 * factories for its layout that use the default binding component. The protected constructor takes
 * the container first, then the first and second texts, then the divider. A concrete subclass must
 * pass its views in that order.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeInquiryResources;

public abstract class ViewholderDomeInquiryStockDetailTopBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public android.view.View divider;
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout layout;

    /**
     * The parameter order (container, first text, second text, divider) differs from the field
     * declaration order, so a subclass must follow this list rather than the fields.
     */
    protected ViewholderDomeInquiryStockDetailTopBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.view.View divider
    ) {
        // Zero observed local fields are registered, so the base class watches nothing for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
    }

    @NonNull
    public static ViewholderDomeInquiryStockDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates without attaching to any parent, so the caller decides where the returned root
        // goes.
        return (ViewholderDomeInquiryStockDetailTopBinding)ViewDataBinding.inflateInternal(inflater, DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_detail_top, null, false, component);
    }
    @NonNull
    public static ViewholderDomeInquiryStockDetailTopBinding bind(@NonNull View view) {
        // Works only on a view inflated from the detail top layout; a view from any other layout
        // makes this cast fail.
        return (ViewholderDomeInquiryStockDetailTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_detail_top);
    }
}
