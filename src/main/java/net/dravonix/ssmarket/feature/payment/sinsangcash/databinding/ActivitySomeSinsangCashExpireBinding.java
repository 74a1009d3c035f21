/*
 * Declares the data-binding holder for the cash expiry list screen. It exposes the list and the
 * refresh layout, and a bindable view model of the shared base type that the concrete subclass
 * reads when rebinding. Both factories use the library's default binding component for this
 * layout.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import app.network.AppResources7;

public abstract class ActivitySomeSinsangCashExpireBinding extends ViewDataBinding {
  public final RecyclerView rvMain;

  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivitySomeSinsangCashExpireBinding(Object _bindingComponent, View _root,
      RecyclerView rvMain, SwipeRefreshLayout swipeRefreshLayout) {
    // One observed-field slot is reserved; the subclass uses slot 0 for the view model's
    // refreshing LiveData.
    super(_bindingComponent, _root, 1);
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static ActivitySomeSinsangCashExpireBinding inflate(LayoutInflater inflater) {
    // Not attached to any parent, so the caller must attach getRoot() itself.
    return (ActivitySomeSinsangCashExpireBinding) ViewDataBinding.inflateInternal(inflater, AppResources7.LayoutRes.activity_some_sinsang_cash_expire, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySomeSinsangCashExpireBinding bind(View view) {
    return (ActivitySomeSinsangCashExpireBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources7.LayoutRes.activity_some_sinsang_cash_expire);
  }
}
