/*
 * Declares the binding for layout activity_dome_top30_manage, which exposes its RecyclerView and
 * SwipeRefreshLayout. An instance is made either by inflating that layout with the default binding
 * component or by binding an existing view, and the subclass supplies the views in constructor
 * order.
 */
package net.dravonix.ssmarket.feature.dome.top30.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.Top30ResourceIds;

public abstract class ActivityDomeTop30ManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected ActivityDomeTop30ManageBinding(Object _bindingComponent, View _root,
      RecyclerView rvMain, SwipeRefreshLayout swipeRefresh) {
    // The 0 is the count of observable local fields, so this binding never registers field
    // listeners.
    super(_bindingComponent, _root, 0);
    this.rvMain = rvMain;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityDomeTop30ManageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToParent false leaves the inflated root detached for the caller to
    // add.
    return (ActivityDomeTop30ManageBinding) ViewDataBinding.inflateInternal(inflater,
        Top30ResourceIds.layout.activity_dome_top30_manage, null, false, defaultComponent);
  }

  @NonNull
  public static ActivityDomeTop30ManageBinding bind(@NonNull View view) {
    // The layout id tells the mapper chain which binding class to build for the view.
    return (ActivityDomeTop30ManageBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        Top30ResourceIds.layout.activity_dome_top30_manage);
  }
}
