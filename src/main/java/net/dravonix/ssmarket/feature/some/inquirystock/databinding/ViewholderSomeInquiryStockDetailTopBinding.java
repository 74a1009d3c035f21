/*
 * Base binding for the header row of the inquiry stock detail layout. It exposes the number and
 * date texts and keeps the content container and end divider private. It declares no bindable
 * variables, so content goes into tvInquiryStockNumber and tvInquiryStockDate directly. inflate
 * creates a detached header with the default component, and bind wraps a header that is already
 * inflated.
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

import app.network.SomeInquiryStockResIds;

public abstract class ViewholderSomeInquiryStockDetailTopBinding extends ViewDataBinding {
  @NonNull
  private ConstraintLayout clTopContents;

  @NonNull
  public final TextView tvInquiryStockDate;

  @NonNull
  public final TextView tvInquiryStockNumber;

  @NonNull
  private View vEndDivider;

  protected ViewholderSomeInquiryStockDetailTopBinding(Object _bindingComponent,
      @NonNull View _root, @NonNull ConstraintLayout clTopContents,
      @NonNull TextView tvInquiryStockDate, @NonNull TextView tvInquiryStockNumber,
      @NonNull View vEndDivider) {
    // No observable fields are tracked, which matches the subclass's onFieldChange always
    // returning false.
    super(_bindingComponent, _root, 0);
    this.clTopContents = clTopContents;
    this.tvInquiryStockDate = tvInquiryStockDate;
    this.tvInquiryStockNumber = tvInquiryStockNumber;
    this.vEndDivider = vEndDivider;
  }

  @NonNull
  public static ViewholderSomeInquiryStockDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderSomeInquiryStockDetailTopBinding) ViewDataBinding.inflateInternal(inflater,
        SomeInquiryStockResIds.InquiryStockLayoutIds.viewholder_some_inquiry_stock_detail_top, null, false, component);
  }

  @NonNull
  public static ViewholderSomeInquiryStockDetailTopBinding bind(@NonNull View view) {
    // Resolves the view against this layout id and casts the result. The cast holds only when the
    // view was inflated from that layout.
    return (ViewholderSomeInquiryStockDetailTopBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        SomeInquiryStockResIds.InquiryStockLayoutIds.viewholder_some_inquiry_stock_detail_top);
  }
}
