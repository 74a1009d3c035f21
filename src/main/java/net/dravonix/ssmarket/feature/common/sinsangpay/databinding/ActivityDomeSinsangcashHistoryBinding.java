/*
 * Declares the data-binding holder for the sinsang-cash history screen: four view references plus
 * a bindable view model. Its static inflate and bind go through the data-binding library, which
 * creates the concrete subclass for this layout id and returns it cast to this type.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history.DomeSinsangCashHistoryViewModel;

import x.AppResources;

public abstract class ActivityDomeSinsangcashHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set through setVariable on the concrete subclass. That subclass reads the refreshing flag from
   * this model when it rebinds.
   */
  @Bindable
  protected DomeSinsangCashHistoryViewModel viewModel;

  protected ActivityDomeSinsangcashHistoryBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, ComposeView composeView, RecyclerView rvMain,
      SwipeRefreshLayout swipeRefreshLayout) {
    // The final argument reserves one observed-field slot, which the subclass uses as slot 0 for
    // the refreshing value.
    super(_bindingComponent, _root, 1);
    this.frameLayout = frameLayout;
    this.composeView = composeView;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityDomeSinsangcashHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityDomeSinsangcashHistoryBinding>inflateInternal(inflater, AppResources.LayoutIds.activity_dome_sinsangcash_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDomeSinsangcashHistoryBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this same layout id, so that the library returns
    // this holder type.
    return (ActivityDomeSinsangcashHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, AppResources.LayoutIds.activity_dome_sinsangcash_history);
  }
}
