/*
 * Declares the views of the memo answer row that a concrete subclass fills in, and gives two ways
 * to get a binding for the memo layout. inflate builds a fresh view tree with the default binding
 * component. bind wraps a view tree that was already inflated from that same layout.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeInquiryResources;

public abstract class ViewholderDomeInquiryStockAnswerMemoBinding extends ViewDataBinding {

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout clMemo;
    @NonNull
    public final android.widget.EditText etGoodsMemo;
    @NonNull
    public final android.widget.TextView tvTextLength;
    @NonNull
    public android.view.View vDivider;

    protected ViewholderDomeInquiryStockAnswerMemoBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clMemo
        , android.widget.EditText etGoodsMemo
        , android.widget.TextView tvTextLength
        , android.view.View vDivider
    ) {
        // The 0 tells the base class that this binding observes no local fields, so no change
        // listeners are registered for it.
        super(_bindingComponent, _root, 0);
        this.clMemo = clMemo;
        this.etGoodsMemo = etGoodsMemo;
        this.tvTextLength = tvTextLength;
        this.vDivider = vDivider;
    }

    @NonNull
    public static ViewholderDomeInquiryStockAnswerMemoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passing a null parent with attach set to false returns a detached root, so the caller
        // must add binding.getRoot() to a parent itself.
        return (ViewholderDomeInquiryStockAnswerMemoBinding)ViewDataBinding.inflateInternal(inflater, DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_memo, null, false, component);
    }
    @NonNull
    public static ViewholderDomeInquiryStockAnswerMemoBinding bind(@NonNull View view) {
        // The view must come from the memo layout; a view from another layout yields a binding of
        // another type and the cast fails.
        return (ViewholderDomeInquiryStockAnswerMemoBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_memo);
    }
}
