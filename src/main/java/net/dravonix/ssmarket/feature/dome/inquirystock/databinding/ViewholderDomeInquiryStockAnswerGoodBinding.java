/*
 * Gives typed access to the product row of an answer: an image, name, price, count, option, date
 * and status labels, and a divider. Each view reference is final and set once by the protected
 * constructor. inflate produces a detached row with the default binding component. bind attaches
 * to an already inflated view of the same layout.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class ViewholderDomeInquiryStockAnswerGoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView goodsPriceText;

  @NonNull
  public final TextView goodsCountText;

  @NonNull
  public final TextView goodsOptionText;

  @NonNull
  public final TextView goodsDateText;

  @NonNull
  public final TextView goodsStatusText;

  @NonNull
  public final View goodsDivider;

  protected ViewholderDomeInquiryStockAnswerGoodBinding(Object _bindingComponent, View _root,
      ImageView goodsImage, TextView goodsNameText, TextView goodsPriceText,
      TextView goodsCountText, TextView goodsOptionText, TextView goodsDateText,
      TextView goodsStatusText, View goodsDivider) {
    // The 0 passed up registers no observable fields, so field changes never trigger a rebind of
    // this row.
    super(_bindingComponent, _root, 0);
    this.goodsImage = goodsImage;
    this.goodsNameText = goodsNameText;
    this.goodsPriceText = goodsPriceText;
    this.goodsCountText = goodsCountText;
    this.goodsOptionText = goodsOptionText;
    this.goodsDateText = goodsDateText;
    this.goodsStatusText = goodsStatusText;
    this.goodsDivider = goodsDivider;
  }

  @NonNull
  public static ViewholderDomeInquiryStockAnswerGoodBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // inflateInternal inflates the product-row layout without a parent and without attaching it,
    // then creates the binding with the default component.
    return ViewDataBinding.<ViewholderDomeInquiryStockAnswerGoodBinding>inflateInternal(inflater, R.layout.viewholder_dome_inquiry_stock_answer_good, null, false, defaultComponent);
  }

  public static ViewholderDomeInquiryStockAnswerGoodBinding bind(@NonNull View view) {
    // Returns the binding created for this layout id on the given view, cast to the product-row
    // type.
    return (ViewholderDomeInquiryStockAnswerGoodBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_dome_inquiry_stock_answer_good);
  }
}
