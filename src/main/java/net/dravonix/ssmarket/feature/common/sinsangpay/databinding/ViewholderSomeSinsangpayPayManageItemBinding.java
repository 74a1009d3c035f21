/*
 * Abstract binding that holds typed references to the views of the
 * viewholder_some_sinsangpay_pay_manage_item layout: a ConstraintLayout, two FrameLayouts, an
 * ImageView and three TextViews. A caller gets an instance in one of two ways. inflate creates the
 * layout from scratch, and bind wraps a view that was already inflated from that layout. Both use
 * the default DataBindingComponent and cast the library's result to this type. A subclass supplies
 * every view reference through the protected constructor.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.AppResources;

public abstract class ViewholderSomeSinsangpayPayManageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Unlike most of the views here, this reference is private and not final, so code outside this
   * class cannot read it.
   */
  @NonNull
  private FrameLayout flAlias;

  @NonNull
  public final FrameLayout flRemove;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  private TextView tvText;

  /**
   * The subclass reads each argument from a fixed slot of its mapped view array. Two arguments of
   * the same type, such as tvAccountNumber and tvAlias, could be swapped and still compile, but
   * each would then point at the wrong view.
   */
  protected ViewholderSomeSinsangpayPayManageItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout clItem, FrameLayout flAlias, FrameLayout flRemove,
      ImageView ivBankLogo, TextView tvAccountNumber, TextView tvAlias, TextView tvText) {
    // The 0 is the number of observable local fields, so the base class tracks no data changes for
    // this binding.
    super(_bindingComponent, _root, 0);
    this.clItem = clItem;
    this.flAlias = flAlias;
    this.flRemove = flRemove;
    this.ivBankLogo = ivBankLogo;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAlias = tvAlias;
    this.tvText = tvText;
  }

  @NonNull
  public static ViewholderSomeSinsangpayPayManageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToParent false returns a detached root that the caller must add to
    // a hierarchy itself. Any layout_ attributes on the root are ignored because there is no
    // parent to create params from.
    return (ViewholderSomeSinsangpayPayManageItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.viewholder_some_sinsangpay_pay_manage_item, null, false, defaultComponent);
  }

  @NonNull
  public static ViewholderSomeSinsangpayPayManageItemBinding bind(@NonNull View view) {
    // The layout id lets the library match the view to its binding implementation, so the view
    // must come from this same layout.
    return (ViewholderSomeSinsangpayPayManageItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources.LayoutIds.viewholder_some_sinsangpay_pay_manage_item);
  }
}
