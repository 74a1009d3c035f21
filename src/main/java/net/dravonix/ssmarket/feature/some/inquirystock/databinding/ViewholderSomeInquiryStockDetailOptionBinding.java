/*
 * Base binding for one option row of the inquiry stock detail layout. It exposes the count and
 * option texts and an end divider, and keeps the row container and inner divider private. It
 * declares no bindable variables, so any content must be written to the exposed views directly.
 * inflate builds a detached row with the default component, and bind attaches to a row that is
 * already inflated.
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

public abstract class ViewholderSomeInquiryStockDetailOptionBinding extends ViewDataBinding {
  @NonNull
  private ConstraintLayout clOption;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  private View vDivider;

  @NonNull
  public final View vEndDivider;

  protected ViewholderSomeInquiryStockDetailOptionBinding(Object _bindingComponent,
      @NonNull View _root, @NonNull ConstraintLayout clOption,
      @NonNull TextView tvCount, @NonNull TextView tvOptions, @NonNull View vDivider,
      @NonNull View vEndDivider) {
    // 0 observed fields means nothing in this binding reacts to observable changes.
    super(_bindingComponent, _root, 0);
    this.clOption = clOption;
    this.tvCount = tvCount;
    this.tvOptions = tvOptions;
    this.vDivider = vDivider;
    this.vEndDivider = vEndDivider;
  }

  @NonNull
  public static ViewholderSomeInquiryStockDetailOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Detached inflation with no parent lets the caller attach the row. The cast relies on this
    // layout id resolving to this binding type.
    return (ViewholderSomeInquiryStockDetailOptionBinding) ViewDataBinding.inflateInternal(inflater,
        SomeInquiryStockResIds.InquiryStockLayoutIds.viewholder_some_inquiry_stock_detail_option, null, false, component);
  }

  @NonNull
  public static ViewholderSomeInquiryStockDetailOptionBinding bind(@NonNull View view) {
    return (ViewholderSomeInquiryStockDetailOptionBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        SomeInquiryStockResIds.InquiryStockLayoutIds.viewholder_some_inquiry_stock_detail_option);
  }
}
