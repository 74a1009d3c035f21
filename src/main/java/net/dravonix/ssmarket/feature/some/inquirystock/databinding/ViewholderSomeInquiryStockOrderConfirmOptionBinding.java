/*
 * Declares typed handles for the order-confirm option row: minus and plus controls around a count
 * field, an options label and two dividers. inflate creates a detached view tree from the layout
 * resource, and bind wraps one that already exists. Both use the default binding component. The
 * concrete subclass passes in the views it finds, in this constructor's parameter order.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutResources;

public abstract class ViewholderSomeInquiryStockOrderConfirmOptionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCount;

  @NonNull
  public final FrameLayout flMinus;

  @NonNull
  public final FrameLayout flPlus;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  private ConstraintLayout clOption;

  @NonNull
  private View vDivider;

  @NonNull
  public final View vEndDivider;

  @NonNull
  public final TextView tvOptions;

  protected ViewholderSomeInquiryStockOrderConfirmOptionBinding(Object _bindingComponent,
      View _root, ConstraintLayout clOption, EditText etCount,
      FrameLayout flMinus, FrameLayout flPlus, ImageView ivMinus, ImageView ivPlus,
      TextView tvOptions, View vDivider, View vEndDivider) {
    // Zero local fields are tracked, which matches the subclass's onFieldChange returning false
    // for every change.
    super(_bindingComponent, _root, 0);
    this.clOption = clOption;
    this.etCount = etCount;
    this.flMinus = flMinus;
    this.flPlus = flPlus;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvOptions = tvOptions;
    this.vDivider = vDivider;
    this.vEndDivider = vEndDivider;
  }

  @NonNull
  public static ViewholderSomeInquiryStockOrderConfirmOptionBinding inflate(
      @NonNull final LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent and a false attach flag give back a root that is in no container yet, so the
    // caller must add it.
    return ViewDataBinding.<ViewholderSomeInquiryStockOrderConfirmOptionBinding>inflateInternal(inflater, LayoutResources.layout.viewholder_some_inquiry_stock_order_confirm_option, null, false, component);
  }

  public static ViewholderSomeInquiryStockOrderConfirmOptionBinding bind(@NonNull final View view) {
    // The lookup goes by this layout id, so the view should be the root of that layout.
    return (ViewholderSomeInquiryStockOrderConfirmOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources.layout.viewholder_some_inquiry_stock_order_confirm_option);
  }
}
