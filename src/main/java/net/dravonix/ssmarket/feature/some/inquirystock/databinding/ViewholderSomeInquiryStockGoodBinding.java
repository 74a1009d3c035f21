/*
 * Base binding for one goods row of the inquiry stock layout. It exposes the image, name, price
 * and count views, a divider and the row's ConstraintLayout, and keeps tvDate private. It holds
 * only view references, set once in the constructor. No bindable variable is declared, so values
 * are written to the views by the caller. inflate makes a detached row using the default
 * component, and bind wraps an existing row.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.SomeInquiryStockResIds;

public abstract class ViewholderSomeInquiryStockGoodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  private TextView tvDate;

  @NonNull
  public final View vDivider;

  protected ViewholderSomeInquiryStockGoodBinding(Object _bindingComponent, @NonNull View _root,
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice, @NonNull TextView tvCount,
      @NonNull TextView tvDate, @NonNull View vDivider) {
    // The 0 means this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ViewholderSomeInquiryStockGoodBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent and without attaching, so the caller places the row. The result is
    // cast to this type.
    return (ViewholderSomeInquiryStockGoodBinding) ViewDataBinding.inflateInternal(inflater,
        SomeInquiryStockResIds.InquiryStockLayoutIds.viewholder_some_inquiry_stock_good, null, false, component);
  }

  @NonNull
  public static ViewholderSomeInquiryStockGoodBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, again through the default binding
    // component.
    return (ViewholderSomeInquiryStockGoodBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        SomeInquiryStockResIds.InquiryStockLayoutIds.viewholder_some_inquiry_stock_good);
  }
}
