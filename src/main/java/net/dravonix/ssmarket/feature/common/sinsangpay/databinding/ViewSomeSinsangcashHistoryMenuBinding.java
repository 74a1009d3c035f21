/*
 * Gives typed access to the history filter menu: a horizontal scroll view holding a row of text
 * views for the all, save, discharge, charge, withdraw, refund, expire and transfer entries. The
 * class declares no bindable variable, so the data binding library supplies only the view lookups.
 * Anything beyond those lookups is left to the code that holds the binding.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.AppResources;

public abstract class ViewSomeSinsangcashHistoryMenuBinding extends ViewDataBinding {
  public final HorizontalScrollView horizontalScrollView;

  public final TextView tvAll;

  public final TextView tvCharge;

  public final TextView tvDischarge;

  public final TextView tvExpire;

  public final TextView tvRefund;

  public final TextView tvSave;

  public final TextView tvTransfer;

  public final TextView tvWithdraw;

  /**
   * The options row is held privately, while the text views inside it are public.
   */
  private LinearLayout llOptions;

  protected ViewSomeSinsangcashHistoryMenuBinding(Object _bindingComponent, View _root,
      LinearLayout llOptions, HorizontalScrollView horizontalScrollView, TextView tvAll,
      TextView tvCharge, TextView tvDischarge, TextView tvExpire, TextView tvRefund, TextView tvSave,
      TextView tvTransfer, TextView tvWithdraw) {
    // 0 observable fields, because nothing in this layout watches data.
    super(_bindingComponent, _root, 0);
    this.llOptions = llOptions;
    this.horizontalScrollView = horizontalScrollView;
    this.tvAll = tvAll;
    this.tvCharge = tvCharge;
    this.tvDischarge = tvDischarge;
    this.tvExpire = tvExpire;
    this.tvRefund = tvRefund;
    this.tvSave = tvSave;
    this.tvTransfer = tvTransfer;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Only an unattached inflate is offered; the caller adds the returned root to a container.
   */
  public static ViewSomeSinsangcashHistoryMenuBinding inflate(LayoutInflater inflater) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    return (ViewSomeSinsangcashHistoryMenuBinding) inflateInternal(
        inflater, AppResources.layout.view_some_sinsangcash_history_menu, null, false, dataBindingComponent);
  }

  /**
   * The layout id selects the binding class the library builds for an already inflated view.
   */
  public static ViewSomeSinsangcashHistoryMenuBinding bind(View view) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    return (ViewSomeSinsangcashHistoryMenuBinding) bind(dataBindingComponent, view, AppResources.layout.view_some_sinsangcash_history_menu);
  }
}
