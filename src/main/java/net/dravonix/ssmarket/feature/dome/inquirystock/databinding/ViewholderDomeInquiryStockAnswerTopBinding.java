/*
 * Declares the top answer row's title text and end divider and provides inflate and bind factories
 * for its layout using the default binding component. A concrete subclass supplies the two views
 * through the protected constructor.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeInquiryResources;

public abstract class ViewholderDomeInquiryStockAnswerTopBinding extends ViewDataBinding {

    @NonNull
    public android.widget.TextView tvTop;
    @NonNull
    public android.view.View vEndDivider;

    protected ViewholderDomeInquiryStockAnswerTopBinding(Object _bindingComponent, View _root
        , android.widget.TextView tvTop
        , android.view.View vEndDivider
    ) {
        // The 0 means no observed local fields, so nothing in this binding reacts to data changes.
        super(_bindingComponent, _root, 0);
        this.tvTop = tvTop;
        this.vEndDivider = vEndDivider;
    }

    @NonNull
    public static ViewholderDomeInquiryStockAnswerTopBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The root comes back detached, because parent is null and attach is false, so the caller
        // places it.
        return (ViewholderDomeInquiryStockAnswerTopBinding)ViewDataBinding.inflateInternal(inflater, DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_top, null, false, component);
    }
    @NonNull
    public static ViewholderDomeInquiryStockAnswerTopBinding bind(@NonNull View view) {
        // Valid only for a view inflated from the top answer layout; any other layout makes the
        // cast fail.
        return (ViewholderDomeInquiryStockAnswerTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_top);
    }
}
