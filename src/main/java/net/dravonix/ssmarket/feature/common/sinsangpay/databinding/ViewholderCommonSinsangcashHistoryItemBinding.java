/*
 * Holds typed references to the views of one cash-history row layout, so callers reach them
 * without searching the tree. A binding comes from either inflate, which builds the layout, or
 * bind, which attaches to a view already inflated from it. Both use the library's default binding
 * component and the same layout id, and the concrete subclass resolves the views and passes them
 * to the constructor.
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

import resources.AppResources;

public abstract class ViewholderCommonSinsangcashHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCashTotalSymbol;

  @NonNull
  public final ImageView ivCashUseSymbol;

  @NonNull
  public final TextView tvCashTotal;

  @NonNull
  public final TextView tvCashUse;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvStatus;

  private View vLineBottom;

  /**
   * Called only by the subclass with views it has already resolved, which are stored unchanged.
   * The 0 passed to super declares no observable local fields, which matches a subclass whose
   * onFieldChange never reacts.
   */
  protected ViewholderCommonSinsangcashHistoryItemBinding(Object _bindingComponent, View _root,
                                                          ImageView ivCashTotalSymbol,
                                                          ImageView ivCashUseSymbol, TextView tvCashTotal, TextView tvCashUse, TextView tvDate, TextView tvDetail,
                                                          TextView tvStatus, View vLineBottom) {
    super(_bindingComponent, _root, 0);
    this.ivCashTotalSymbol = ivCashTotalSymbol;
    this.ivCashUseSymbol = ivCashUseSymbol;
    this.tvCashTotal = tvCashTotal;
    this.tvCashUse = tvCashUse;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvStatus = tvStatus;
    this.vLineBottom = vLineBottom;
  }

  @NonNull
  public static ViewholderCommonSinsangcashHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with attach set to false leaves the new root detached, so the caller, such as
    // a list adapter, must add it to a container itself.
    return (ViewholderCommonSinsangcashHistoryItemBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.viewholder_common_sinsangcash_history_item, null, false, component);
  }

  @NonNull
  public static ViewholderCommonSinsangcashHistoryItemBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from this same layout, so that the binding
    // found or created for it is of this type.
    return (ViewholderCommonSinsangcashHistoryItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources.LayoutIds.viewholder_common_sinsangcash_history_item);
  }
}
