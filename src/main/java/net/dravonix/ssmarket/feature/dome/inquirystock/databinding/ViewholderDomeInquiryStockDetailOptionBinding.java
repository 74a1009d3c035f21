/*
 * Declares the detail option row's container, option and count labels and two dividers, and gives
 * inflate and bind factories for its layout with the default binding component. The protected
 * constructor takes its views in the order container, count, options, divider, end divider, which
 * a concrete subclass has to follow.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeInquiryResources;

public abstract class ViewholderDomeInquiryStockDetailOptionBinding extends ViewDataBinding {

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout clOption;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvOptions;
    @NonNull
    public android.view.View vDivider;
    @NonNull
    public final android.view.View vEndDivider;

    /**
     * The order here, with tvCount before tvOptions, is the order a subclass must pass its views
     * in, whatever their place in the layout.
     */
    protected ViewholderDomeInquiryStockDetailOptionBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clOption
        , android.widget.TextView tvCount
        , android.widget.TextView tvOptions
        , android.view.View vDivider
        , android.view.View vEndDivider
    ) {
        // No observed local fields are registered, so data changes never trigger a rebind on their
        // own.
        super(_bindingComponent, _root, 0);
        this.clOption = clOption;
        this.tvCount = tvCount;
        this.tvOptions = tvOptions;
        this.vDivider = vDivider;
        this.vEndDivider = vEndDivider;
    }

    @NonNull
    public static ViewholderDomeInquiryStockDetailOptionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Produces a detached view tree; the caller must attach binding.getRoot() to a parent.
        return (ViewholderDomeInquiryStockDetailOptionBinding)ViewDataBinding.inflateInternal(inflater, DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_detail_option, null, false, component);
    }
    @NonNull
    public static ViewholderDomeInquiryStockDetailOptionBinding bind(@NonNull View view) {
        // The view has to come from the detail option layout for the cast to hold.
        return (ViewholderDomeInquiryStockDetailOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_detail_option);
    }
}
