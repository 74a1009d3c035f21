/*
 * Gives typed access to the two views of the memo row, a memo TextView and a divider. It creates
 * instances through the data-binding machinery with the default component. inflate builds a fresh
 * row, and bind attaches to an already inflated view of the same layout.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class ViewholderDomeInquiryStockAnswerConfirmMemoBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsMemoText;

  @NonNull
  public View divider;

  protected ViewholderDomeInquiryStockAnswerConfirmMemoBinding(Object _bindingComponent,
      View _root, TextView goodsMemoText, View divider) {
    // The 0 passed up means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.goodsMemoText = goodsMemoText;
    this.divider = divider;
  }

  @NonNull
  public static ViewholderDomeInquiryStockAnswerConfirmMemoBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // inflateInternal inflates the memo layout with no parent and attachToParent false, so the row
    // comes back detached, then creates its binding with the default component.
    return ViewDataBinding.<ViewholderDomeInquiryStockAnswerConfirmMemoBinding>inflateInternal(inflater, R.layout.viewholder_dome_inquiry_stock_answer_confirm_memo, null, false, defaultComponent);
  }

  public static ViewholderDomeInquiryStockAnswerConfirmMemoBinding bind(@NonNull View view) {
    // Looks up the binding for this layout id on the given view and casts the result to this
    // abstract type.
    return (ViewholderDomeInquiryStockAnswerConfirmMemoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_dome_inquiry_stock_answer_confirm_memo);
  }
}
