/*
 * Declares the data-binding holder for the dome cash history screen. It exposes the layout's views
 * as final fields, set once in the constructor, and a bindable view model that the concrete
 * subclass reads when it rebinds. Both static factories go through the library's default binding
 * component, so the instance they return comes from the data-binding framework for this layout.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.DomeSinsangCashHistoryViewModel;

import app.network.AppResources7;

public abstract class ActivityDomeSinsangcashHistoryBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ComposeView cvFilterBar;

  public final RecyclerView rvMain;

  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected DomeSinsangCashHistoryViewModel mViewModel;

  protected ActivityDomeSinsangcashHistoryBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, ComposeView cvFilterBar, RecyclerView rvMain,
      SwipeRefreshLayout swipeRefreshLayout) {
    // The 1 reserves one observed-field slot in the base class; the subclass registers the
    // refreshing LiveData in slot 0.
    super(_bindingComponent, _root, 1);
    this.frameLayout = frameLayout;
    this.cvFilterBar = cvFilterBar;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static ActivityDomeSinsangcashHistoryBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must place getRoot() itself.
    return (ActivityDomeSinsangcashHistoryBinding) ViewDataBinding.inflateInternal(inflater, AppResources7.LayoutRes.activity_dome_sinsangcash_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDomeSinsangcashHistoryBinding bind(View view) {
    // Returns whatever the framework's bind gives for this layout, cast to this type.
    return (ActivityDomeSinsangcashHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources7.LayoutRes.activity_dome_sinsangcash_history);
  }
}
