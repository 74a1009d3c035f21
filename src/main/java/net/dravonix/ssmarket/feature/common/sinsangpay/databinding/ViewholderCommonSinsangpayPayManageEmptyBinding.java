/*
 * Holds typed references to the views of the empty-state item in pay management. Only the inner
 * ConstraintLayout clItem is public. The icons and text views are kept privately. inflate builds a
 * detached root, bind wraps a view already inflated from the layout, and the subclass resolves the
 * six views.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.AppResources;

public abstract class ViewholderCommonSinsangpayPayManageEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  private ImageView ivAdd;

  private ImageView ivMain;

  private TextView tvAdd;

  private TextView tvMain;

  private TextView tvSub;

  /**
   * Stores the six views the subclass resolved, in declaration order. The 0 passed to super means
   * no observable local fields.
   */
  protected ViewholderCommonSinsangpayPayManageEmptyBinding(Object _bindingComponent, View _root,
                                                            ConstraintLayout clItem, ImageView ivAdd,
                                                            ImageView ivMain, TextView tvAdd, TextView tvMain, TextView tvSub) {
    super(_bindingComponent, _root, 0);
    this.clItem = clItem;
    this.ivAdd = ivAdd;
    this.ivMain = ivMain;
    this.tvAdd = tvAdd;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  @NonNull
  public static ViewholderCommonSinsangpayPayManageEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with attach set to false gives a detached root that the caller must place in a
    // container.
    return (ViewholderCommonSinsangpayPayManageEmptyBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.viewholder_common_sinsangpay_pay_manage_empty, null, false, component);
  }

  @NonNull
  public static ViewholderCommonSinsangpayPayManageEmptyBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from the empty-state layout named here.
    return (ViewholderCommonSinsangpayPayManageEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources.LayoutIds.viewholder_common_sinsangpay_pay_manage_empty);
  }
}
