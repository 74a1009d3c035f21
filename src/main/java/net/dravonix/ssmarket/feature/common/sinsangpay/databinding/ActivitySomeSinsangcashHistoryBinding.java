/*
 * Declares the typed views and the view model variable of the data-bound sinsang cash history
 * layout, with the menu held as a nested binding rather than a plain view. The static inflate and
 * bind methods pass this layout's ID to the data binding library. The library returns a concrete
 * subclass that fills these fields and keeps the refresh state in step with the view model.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history.SomeSinsangCashHistoryViewModel;

import net.dravonix.ssmarket.R;

public abstract class ActivitySomeSinsangcashHistoryBinding extends ViewDataBinding {
  @Bindable
  protected SomeSinsangCashHistoryViewModel mViewModel;

  private AppBarLayout appBarLayout;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * Binding of the included menu layout. The subclass forwards invalidation, pending-binding
   * checks and the lifecycle owner to it.
   */
  public final ViewSomeSinsangcashHistoryMenuBinding menuBinding;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  private Toolbar toolbar;

  protected ActivitySomeSinsangcashHistoryBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      ViewSomeSinsangcashHistoryMenuBinding menuBinding, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    // The 2 is the number of local observable slots the base class tracks: slot 0 for the refresh
    // LiveData and slot 1 for the menu binding.
    super(_bindingComponent, _root, 2);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.menuBinding = menuBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The binding of the inflated layout.
   */
  public static ActivitySomeSinsangcashHistoryBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With a null parent and attachToRoot false, the tree comes back detached, and the caller
    // attaches it.
    return (ActivitySomeSinsangcashHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_some_sinsangcash_history, null, false, defaultComponent);
  }

  /**
   * Binds the {@link View} to the data binding layout.
   *
   * @param view The view to bind to.
   * @return The bound binding layout.
   */
  public static ActivitySomeSinsangcashHistoryBinding bind(View view) {
    // Passing the layout ID lets the library pick the binding class for this layout, so the view
    // given must be the root of that layout.
    return (ActivitySomeSinsangcashHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_some_sinsangcash_history);
  }
}
