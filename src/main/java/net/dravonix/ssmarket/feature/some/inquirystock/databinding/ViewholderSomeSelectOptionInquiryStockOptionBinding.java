/*
 * Declares the view fields for the option row layout, with count entry, minus and plus buttons, an
 * option label and dividers, and gives two ways to obtain an instance. inflate builds a new view
 * tree without attaching it, and bind wraps an existing view. Both use the default binding
 * component and this layout's id. A subclass supplies the resolved views through the protected
 * constructor.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.SomeInquiryStockResIds;

public abstract class ViewholderSomeSelectOptionInquiryStockOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etCount;
    @NonNull
    public final android.widget.FrameLayout flMinus;
    @NonNull
    public final android.widget.FrameLayout flPlus;
    @NonNull
    public final android.widget.ImageView ivMinus;
    @NonNull
    public final android.widget.ImageView ivPlus;
    @NonNull
    public final android.widget.TextView tvOptions;
    @NonNull
    public final android.view.View vEndDivider;
    /**
     * clOptions and vDivider are stored privately, so callers of this type cannot reach them.
     */
    @NonNull
    private androidx.constraintlayout.widget.ConstraintLayout clOptions;
    @NonNull
    private android.view.View vDivider;

    /**
     * Parameters arrive in alphabetical order of view name, and a subclass must pass the resolved
     * views in this same order.
     */
    protected ViewholderSomeSelectOptionInquiryStockOptionBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout clOptions,
        android.widget.EditText etCount, android.widget.FrameLayout flMinus, android.widget.FrameLayout flPlus,
        android.widget.ImageView ivMinus, android.widget.ImageView ivPlus, android.widget.TextView tvOptions, android.view.View vDivider,
        android.view.View vEndDivider) {
        // The 0 declares no observable fields to watch for changes.
        super(_bindingComponent, _root, 0);
        this.clOptions = clOptions;
        this.etCount = etCount;
        this.flMinus = flMinus;
        this.flPlus = flPlus;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.tvOptions = tvOptions;
        this.vDivider = vDivider;
        this.vEndDivider = vEndDivider;
    }
    
/**
 * Inflates this layout without a parent, using the default binding component.
 */
@NonNull
public static ViewholderSomeSelectOptionInquiryStockOptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached tree. The caller must add the
    // root to a container itself.
    return (ViewholderSomeSelectOptionInquiryStockOptionBinding) ViewDataBinding.inflateInternal(inflater, SomeInquiryStockResIds.InquiryStockLayoutIds.viewholder_some_select_option_inquiry_stock_option, null, false, DataBindingUtil.getDefaultComponent());
}


/**
 * This method receives as parameter view only.
 */
@NonNull
public static ViewholderSomeSelectOptionInquiryStockOptionBinding bind(@NonNull android.view.View view) {
    // The layout id lets the library check that the view really comes from this layout before
    // casting.
    return (ViewholderSomeSelectOptionInquiryStockOptionBinding) bind(DataBindingUtil.getDefaultComponent(),view,SomeInquiryStockResIds.InquiryStockLayoutIds.viewholder_some_select_option_inquiry_stock_option);
}
}
