/*
 * Declares the binding type for the save-history fragment layout, with public fields for its
 * RecyclerView and SwipeRefreshLayout and a @Bindable view model typed as BaseViewModel. The
 * static inflate and bind methods resolve the layout resource through the default binding
 * component. The concrete subclass fills the fields and keeps the refresh spinner in step with the
 * view model.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import app.network.AppResources7;

public abstract class FragmentSomeSinsangCashSaveHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed as the BaseViewModel, so any view model that provides getLdIsRefreshing() can be bound
   * under variable id 14.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected FragmentSomeSinsangCashSaveHistoryBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    // One observable slot, the view model's refreshing LiveData.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSomeSinsangCashSaveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Suited to Fragment.onCreateView: pass the container with attachToRoot false and return
    // binding.getRoot().
    return ViewDataBinding.<FragmentSomeSinsangCashSaveHistoryBinding>inflateInternal(inflater, AppResources7.LayoutRes.fragment_some_sinsang_cash_save_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSomeSinsangCashSaveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved until the caller attaches it
    // somewhere.
    return ViewDataBinding.<FragmentSomeSinsangCashSaveHistoryBinding>inflateInternal(inflater, AppResources7.LayoutRes.fragment_some_sinsang_cash_save_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSomeSinsangCashSaveHistoryBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout and casts the result to this binding
    // type.
    return (FragmentSomeSinsangCashSaveHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources7.LayoutRes.fragment_some_sinsang_cash_save_history);
  }
}
