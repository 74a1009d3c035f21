/*
 * Holds typed references to the views of the cash-history header layout, including a PriceView.
 * inflate builds a detached root from the layout, and bind wraps a view already inflated from it.
 * Both use the default binding component, and the subclass resolves the views it passes in.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.priceview.PriceView;

import resources.AppResources;

public abstract class ViewholderCommonSinsangcashHistoryTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCashSymbol;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final PriceView pvCashYen;

  @NonNull
  public final TextView tvCash;

  private TextView tvText;
  private View vLineBottom;

  /**
   * Stores the views resolved by the subclass unchanged. The 0 passed to super means the binding
   * observes no local fields.
   */
  protected ViewholderCommonSinsangcashHistoryTopBinding(Object _bindingComponent, View _root,
                                                         ImageView ivCashSymbol,
                                                         ImageView ivCoin, PriceView pvCashYen, TextView tvCash, TextView tvText, View vLineBottom) {
    super(_bindingComponent, _root, 0);
    this.ivCashSymbol = ivCashSymbol;
    this.ivCoin = ivCoin;
    this.pvCashYen = pvCashYen;
    this.tvCash = tvCash;
    this.tvText = tvText;
    this.vLineBottom = vLineBottom;
  }

  @NonNull
  public static ViewholderCommonSinsangcashHistoryTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The null parent with attach set to false returns an unattached root, which the caller must
    // add to a container.
    return (ViewholderCommonSinsangcashHistoryTopBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.viewholder_common_sinsangcash_history_top, null, false, component);
  }

  @NonNull
  public static ViewholderCommonSinsangcashHistoryTopBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from the header layout named here, so the binding
    // returned is of this type.
    return (ViewholderCommonSinsangcashHistoryTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources.LayoutIds.viewholder_common_sinsangcash_history_top);
  }
}
