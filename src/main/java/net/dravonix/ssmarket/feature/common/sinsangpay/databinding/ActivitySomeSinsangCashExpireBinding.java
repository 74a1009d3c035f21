package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import net.dravonix.ssmarket.R;

/**
 * Data binding for the cash expire screen; the single bindable variable is a BaseViewModel whose
 * refreshing LiveData drives the refresh layout.
 */
public abstract class ActivitySomeSinsangCashExpireBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivitySomeSinsangCashExpireBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // The last argument is the number of observable fields this binding tracks, here one, the
    // refreshing LiveData at local field id 0.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The binding of the inflated layout.
   */
  public static ActivitySomeSinsangCashExpireBinding inflate(LayoutInflater inflater) {
    // The default component is read at each call, so a component set later through DataBindingUtil
    // is picked up by the next inflate.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ActivitySomeSinsangCashExpireBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_some_sinsang_cash_expire, null, false, defaultComponent);
  }

  /**
   * Binds the {@link View} to the data binding layout.
   *
   * @param view The view to bind to.
   * @return The bound binding layout.
   */
  public static ActivitySomeSinsangCashExpireBinding bind(View view) {
    // Fails if the view was not inflated from activity_some_sinsang_cash_expire, since the layout
    // id decides which binding class is built.
    return (ActivitySomeSinsangCashExpireBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_some_sinsang_cash_expire);
  }
}
