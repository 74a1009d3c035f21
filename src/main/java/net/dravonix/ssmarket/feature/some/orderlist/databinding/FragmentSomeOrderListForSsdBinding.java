/*
 * Declares a layout binding that holds a compose view, a recycler view, a swipe-refresh container
 * and a bindable order-list view model. A subclass supplies setViewModel and the binding logic.
 * The static inflate and bind methods build instances from the layout resource
 * fen.c.fragment_some_order_list_for_ssd through the default binding component.
 */
package net.dravonix.ssmarket.feature.some.orderlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd.SomeOrderListSSDViewModel;

import x.fen;

public abstract class FragmentSomeOrderListForSsdBinding extends ViewDataBinding {
  public final ComposeView composeView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected SomeOrderListSSDViewModel viewModel;

  protected FragmentSomeOrderListForSsdBinding(Object _bindingComponent, View _root,
      ComposeView composeView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    // The third argument makes the base class track one observable local field, which the subclass
    // uses at index 0 for the refreshing LiveData.
    super(_bindingComponent, _root, 1);
    this.composeView = composeView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Implementations store the model and schedule a rebind so the refresh state follows it.
   */
  public abstract void setViewModel(SomeOrderListSSDViewModel viewModel);

  public static FragmentSomeOrderListForSsdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<FragmentSomeOrderListForSsdBinding>inflateInternal(inflater, fen.c.fragment_some_order_list_for_ssd, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller adds the root
   * view itself.
   */
  public static FragmentSomeOrderListForSsdBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSomeOrderListForSsdBinding>inflateInternal(inflater, fen.c.fragment_some_order_list_for_ssd, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSomeOrderListForSsdBinding bind(View view) {
    // Binds a view that was already inflated, and casts the result to this binding type.
    return (FragmentSomeOrderListForSsdBinding)bind(DataBindingUtil.getDefaultComponent(), view, fen.c.fragment_some_order_list_for_ssd);
  }
}
