/*
 * Abstract binding for the viewholder_some_sinsangpay_pay_method_empty layout. It exposes a
 * ConstraintLayout publicly and keeps an ImageView and a TextView as private references. inflate
 * builds the layout detached from any parent, and bind wraps a view already inflated from it. Both
 * go through the default DataBindingComponent and cast the result to this type, and a subclass
 * passes in the three views through the constructor.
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

import x.AppResources;

public abstract class ViewholderSomeSinsangpayPayMethodEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  private ImageView ivPlus;

  @NonNull
  private TextView tvAdd;

  /**
   * Parameter order is fixed. The subclass fills clItem from mapped slot 3, ivPlus from slot 1 and
   * tvAdd from slot 2.
   */
  protected ViewholderSomeSinsangpayPayMethodEmptyBinding(Object _bindingComponent, View _root,
      ConstraintLayout clItem, ImageView ivPlus, TextView tvAdd) {
    // Zero observable fields, so data changes are never routed to this binding.
    super(_bindingComponent, _root, 0);
    this.clItem = clItem;
    this.ivPlus = ivPlus;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ViewholderSomeSinsangpayPayMethodEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The root is not attached to a parent, so the caller must add it to a hierarchy.
    return (ViewholderSomeSinsangpayPayMethodEmptyBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.viewholder_some_sinsangpay_pay_method_empty, null, false, defaultComponent);
  }

  @NonNull
  public static ViewholderSomeSinsangpayPayMethodEmptyBinding bind(@NonNull View view) {
    return (ViewholderSomeSinsangpayPayMethodEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources.LayoutIds.viewholder_some_sinsangpay_pay_method_empty);
  }
}
