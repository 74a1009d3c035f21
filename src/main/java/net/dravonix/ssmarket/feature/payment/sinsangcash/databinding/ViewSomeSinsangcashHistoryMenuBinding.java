/*
 * Declares the binding type for the history filter menu layout: a horizontal scroll view that
 * holds a row of seven option TextViews. It exposes the scroll view and each option text as public
 * final fields, and the static methods inflate or bind the layout through the default binding
 * component. It has no variables and watches no observables; the activity binding holds it as an
 * included child.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.AppResources7;

public abstract class ViewSomeSinsangcashHistoryMenuBinding extends ViewDataBinding {
  /**
   * The inner LinearLayout row is kept private, so callers reach the options only through the
   * TextView fields.
   */
  @NonNull
  private LinearLayout llOptions;

  /**
   * The scroll view is the layout root, slot 0 in the subclass.
   */
  @NonNull
  public final HorizontalScrollView optionsScroll;

  /**
   * Seven option labels follow; click handling and selection state for them are not set in this
   * binding.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvDischarge;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWithdraw;

  protected ViewSomeSinsangcashHistoryMenuBinding(Object _bindingComponent, View _root,
      LinearLayout llOptions, HorizontalScrollView optionsScroll, TextView tvAll, TextView tvCharge,
      TextView tvDischarge, TextView tvExpire, TextView tvRefund, TextView tvSave,
      TextView tvWithdraw) {
    // Zero observable slots, because the layout declares no binding expressions.
    super(_bindingComponent, _root, 0);
    this.llOptions = llOptions;
    this.optionsScroll = optionsScroll;
    this.tvAll = tvAll;
    this.tvCharge = tvCharge;
    this.tvDischarge = tvDischarge;
    this.tvExpire = tvExpire;
    this.tvRefund = tvRefund;
    this.tvSave = tvSave;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public static ViewSomeSinsangcashHistoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the menu on its own, without a parent; inside the activity it is created through
    // the include mapping instead.
    return ViewDataBinding.<ViewSomeSinsangcashHistoryMenuBinding>inflateInternal(inflater, AppResources7.LayoutRes.view_some_sinsangcash_history_menu, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSomeSinsangcashHistoryMenuBinding bind(@NonNull View view) {
    // Binds an existing menu view and casts the result to this type.
    return (ViewSomeSinsangcashHistoryMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources7.LayoutRes.view_some_sinsangcash_history_menu);
  }
}
