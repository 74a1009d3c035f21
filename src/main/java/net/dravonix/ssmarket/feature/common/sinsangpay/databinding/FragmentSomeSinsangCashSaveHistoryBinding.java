/*
 * Declares the typed view fields and factories for the cash save history fragment layout: a
 * recycler view for the list, a swipe-to-refresh container around it, and a bindable base view
 * model. FragmentSomeSinsangCashSaveHistoryBindingImpl fills these fields and pushes the view
 * model's refreshing state into the container. The library selects that class when one of these
 * factories inflates or binds the layout.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import x.AppResources;
public abstract class FragmentSomeSinsangCashSaveHistoryBinding extends ViewDataBinding {
  /**
   * Typed as BaseViewModel, so the layout can only use what that type exposes, such as its
   * refreshing LiveData.
   */
  @Bindable
  protected BaseViewModel viewModel;

  public final RecyclerView rvMain;

  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentSomeSinsangCashSaveHistoryBinding(Object _bindingComponent, View _root,
      RecyclerView rvMain, SwipeRefreshLayout swipeRefreshLayout) {
    // One observable field: the concrete subclass uses local field 0 for the view model's
    // refreshing LiveData.
    super(_bindingComponent, _root, 1);
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static FragmentSomeSinsangCashSaveHistoryBinding inflateAttached(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    return (FragmentSomeSinsangCashSaveHistoryBinding) inflateInternal(
        inflater, AppResources.layout.fragment_some_sinsang_cash_save_history, parent, attachToParent,
        dataBindingComponent);
  }

  /**
   * Inflates without a parent and unattached; the caller places the root in a container.
   */
  public static FragmentSomeSinsangCashSaveHistoryBinding inflate(
      LayoutInflater inflater) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    return (FragmentSomeSinsangCashSaveHistoryBinding) inflateInternal(
        inflater, AppResources.layout.fragment_some_sinsang_cash_save_history, null, false, dataBindingComponent);
  }

  /**
   * The layout id selects the binding class the library builds for an already inflated view.
   */
  public static FragmentSomeSinsangCashSaveHistoryBinding bind(View view) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    return (FragmentSomeSinsangCashSaveHistoryBinding) bind(dataBindingComponent, view, AppResources.layout.fragment_some_sinsang_cash_save_history);
  }
}
