/*
 * Gives typed access to the top row of the answer confirmation: a contents container, a number
 * label, a date label and an end divider. inflate builds a detached row through inflateInternal
 * with the default component. bind wraps an existing view of the same layout. The 0 passed to the
 * superclass means no observable fields are tracked.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class ViewholderDomeInquiryStockAnswerConfirmTopBinding extends ViewDataBinding {
  @NonNull
  public ConstraintLayout contentsLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public View endDivider;

  protected ViewholderDomeInquiryStockAnswerConfirmTopBinding(Object _bindingComponent, View _root,
      ConstraintLayout contentsLayout, TextView dateText, TextView numberText,
      View endDivider) {
    // No local fields are registered, so this row never rebinds because of field changes.
    super(_bindingComponent, _root, 0);
    this.contentsLayout = contentsLayout;
    this.dateText = dateText;
    this.numberText = numberText;
    this.endDivider = endDivider;
  }

  @NonNull
  public static ViewholderDomeInquiryStockAnswerConfirmTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToParent false returns the top row detached, and it is bound with
    // the default component.
    return ViewDataBinding.<ViewholderDomeInquiryStockAnswerConfirmTopBinding>inflateInternal(inflater, R.layout.viewholder_dome_inquiry_stock_answer_confirm_top, null, false, defaultComponent);
  }

  public static ViewholderDomeInquiryStockAnswerConfirmTopBinding bind(@NonNull View view) {
    // Gets the binding for this layout id on the given view and casts it to the top-row type.
    return (ViewholderDomeInquiryStockAnswerConfirmTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_dome_inquiry_stock_answer_confirm_top);
  }
}
