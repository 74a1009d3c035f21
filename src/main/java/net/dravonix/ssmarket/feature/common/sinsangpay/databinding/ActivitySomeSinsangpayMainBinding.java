package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.SomeSinsangPayMainViewModel;

import net.dravonix.ssmarket.R;

/**
 * Data binding for the pay main screen, holding a ComposeView for the guide tooltip alongside the
 * list and refresh layout.
 */
public abstract class ActivitySomeSinsangpayMainBinding extends ViewDataBinding {
  public final ComposeView composeView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected SomeSinsangPayMainViewModel mViewModel;

  protected ActivitySomeSinsangpayMainBinding(Object _bindingComponent, View _root,
      ComposeView composeView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    // One observable field is tracked: the refreshing LiveData at local id 0.
    super(_bindingComponent, _root, 1);
    this.composeView = composeView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The binding of the inflated layout.
   */
  public static ActivitySomeSinsangpayMainBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflated detached with no parent; the caller attaches the root.
    return (ActivitySomeSinsangpayMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_some_sinsangpay_main, null, false, defaultComponent);
  }

  /**
   * Binds the {@link View} to the data binding layout.
   *
   * @param view The view to bind to.
   * @return The bound binding layout.
   */
  public static ActivitySomeSinsangpayMainBinding bind(View view) {
    // The view must come from activity_some_sinsangpay_main or the binding cannot be built.
    return (ActivitySomeSinsangpayMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_some_sinsangpay_main);
  }
}
