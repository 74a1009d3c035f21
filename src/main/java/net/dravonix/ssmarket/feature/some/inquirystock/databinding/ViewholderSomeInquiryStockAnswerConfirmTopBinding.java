/*
 * Declares typed handles for the answer-confirm top row of a list item, and two static ways to get
 * them. inflate builds a new view tree from the layout resource, and bind wraps a tree that
 * already exists. Both go through the default data binding component. The concrete subclass finds
 * the views in the layout and passes them to the protected constructor, which stores them in the
 * fields.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutResources;

public abstract class ViewholderSomeInquiryStockAnswerConfirmTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInquiryStockDate;

  @NonNull
  public final TextView tvInquiryStockNumber;

  @NonNull
  private ConstraintLayout clTopContents;

  @NonNull
  private TextView tvAnswerInfo;

  @NonNull
  private View vEndDivider;

  protected ViewholderSomeInquiryStockAnswerConfirmTopBinding(Object _bindingComponent, View _root,
      ConstraintLayout clTopContents, TextView tvAnswerInfo,
      TextView tvInquiryStockDate, TextView tvInquiryStockNumber, View vEndDivider) {
    // The 0 is the local field count, so no observable fields are watched and there are no
    // listeners to register.
    super(_bindingComponent, _root, 0);
    this.clTopContents = clTopContents;
    this.tvAnswerInfo = tvAnswerInfo;
    this.tvInquiryStockDate = tvInquiryStockDate;
    this.tvInquiryStockNumber = tvInquiryStockNumber;
    this.vEndDivider = vEndDivider;
  }

  @NonNull
  public static ViewholderSomeInquiryStockAnswerConfirmTopBinding inflate(
      @NonNull final LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Passing a null parent with attachToParent false returns a detached root, so the caller must
    // add it to its own container, such as a list row.
    return ViewDataBinding.<ViewholderSomeInquiryStockAnswerConfirmTopBinding>inflateInternal(inflater, LayoutResources.layout.viewholder_some_inquiry_stock_answer_confirm_top, null, false, component);
  }

  public static ViewholderSomeInquiryStockAnswerConfirmTopBinding bind(@NonNull final View view) {
    // The binding is resolved through this layout id, so the view passed in is expected to be the
    // root of that layout.
    return (ViewholderSomeInquiryStockAnswerConfirmTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources.layout.viewholder_some_inquiry_stock_answer_confirm_top);
  }
}
