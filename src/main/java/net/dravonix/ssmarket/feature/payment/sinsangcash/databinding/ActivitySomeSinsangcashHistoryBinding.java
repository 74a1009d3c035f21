/*
 * Declares the data-binding type for the sinsang cash history activity layout. It exposes the
 * coordinator, the included menu binding, the list and the swipe-refresh container as public final
 * fields, and holds the bound view model in mViewModel. The static inflate and bind methods both
 * resolve the same layout resource through the default binding component. The concrete subclass
 * fills the fields from the mapped view array and adds the logic that reacts to the view model.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryViewModel;

import app.network.AppResources7;

public abstract class ActivitySomeSinsangcashHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ViewSomeSinsangcashHistoryMenuBinding menu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected SomeSinsangCashHistoryViewModel mViewModel;

  /**
   * The app bar and toolbar are kept privately and may be null; callers reach only the fields
   * declared public.
   */
  @Nullable
  private AppBarLayout appBar;

  @Nullable
  private Toolbar toolbar;

  protected ActivitySomeSinsangcashHistoryBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, CoordinatorLayout coordinator,
      ViewSomeSinsangcashHistoryMenuBinding menu, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    // The 2 is the count of observable slots the binding watches: slot 0 is the view model's
    // refreshing LiveData and slot 1 is the included menu binding, which matches the two cases in
    // the subclass's onFieldChange.
    super(_bindingComponent, _root, 2);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.menu = menu;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySomeSinsangcashHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add binding.getRoot() to
    // a view hierarchy itself, for example through setContentView.
    return ViewDataBinding.<ActivitySomeSinsangcashHistoryBinding>inflateInternal(inflater, AppResources7.LayoutRes.activity_some_sinsangcash_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySomeSinsangcashHistoryBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout; the cast expects the layout resource id to map
    // to this binding type.
    return (ActivitySomeSinsangcashHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources7.LayoutRes.activity_some_sinsangcash_history);
  }
}
