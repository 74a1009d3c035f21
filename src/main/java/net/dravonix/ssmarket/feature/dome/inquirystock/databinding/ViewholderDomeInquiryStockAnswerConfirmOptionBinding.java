/*
 * Gives typed access to the option row's views: an options label, a delivery-date container and
 * label, a count label, and a divider. inflate creates the row detached from any parent using the
 * default binding component. bind wraps an already inflated view of this layout. The superclass
 * constructor receives 0 observable fields, so nothing in this row is observed for changes.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class ViewholderDomeInquiryStockAnswerConfirmOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deliveryDateLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView deliveryDateText;

  @NonNull
  public final TextView optionsText;

  @NonNull
  public View divider;

  protected ViewholderDomeInquiryStockAnswerConfirmOptionBinding(Object _bindingComponent,
      View _root, LinearLayout deliveryDateLayout, TextView countText,
      TextView deliveryDateText, TextView optionsText, View divider) {
    // Zero local fields means nothing in this row is observed, so no field change can trigger a
    // rebind.
    super(_bindingComponent, _root, 0);
    this.deliveryDateLayout = deliveryDateLayout;
    this.countText = countText;
    this.deliveryDateText = deliveryDateText;
    this.optionsText = optionsText;
    this.divider = divider;
  }

  @NonNull
  public static ViewholderDomeInquiryStockAnswerConfirmOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates the option layout with a null parent and attachToParent false, so the caller
    // receives a detached row whose binding uses the default component.
    return ViewDataBinding.<ViewholderDomeInquiryStockAnswerConfirmOptionBinding>inflateInternal(inflater, R.layout.viewholder_dome_inquiry_stock_answer_confirm_option, null, false, defaultComponent);
  }

  public static ViewholderDomeInquiryStockAnswerConfirmOptionBinding bind(@NonNull View view) {
    // Finds or creates the binding that belongs to this layout id for the given view and casts it
    // to the option-row type.
    return (ViewholderDomeInquiryStockAnswerConfirmOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_dome_inquiry_stock_answer_confirm_option);
  }
}
