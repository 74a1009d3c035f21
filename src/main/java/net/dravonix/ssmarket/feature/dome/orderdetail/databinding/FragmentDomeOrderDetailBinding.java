/*
 * Wraps the general order detail fragment layout, a SwipeRefreshLayout around a RecyclerView, and
 * offers inflate and bind factories on the default binding component. No setViewModel is declared
 * here, so the view model reaches the binding only through setVariable.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel;

import app.network.DomeOrderDetailResourceIds;

public abstract class FragmentDomeOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed to the non-SSD detail view model; the subclass reads its refreshing LiveData on each
   * rebind.
   */
  @Bindable
  protected DomeOrderDetailViewModel mViewModel;

  protected FragmentDomeOrderDetailBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    // Reserves local field id 0 for that refreshing LiveData.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Pass attachToRoot false when the fragment machinery, not this call, will add the view to root.
   */
  @NonNull
  public static FragmentDomeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentDomeOrderDetailBinding>inflateInternal(inflater, DomeOrderDetailResourceIds.LayoutIds.fragment_dome_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDomeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentDomeOrderDetailBinding>inflateInternal(inflater, DomeOrderDetailResourceIds.LayoutIds.fragment_dome_order_detail, null, false, component);
  }

  @NonNull
  public static FragmentDomeOrderDetailBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout id, such as the root handed to a
    // fragment's onViewCreated.
    return (FragmentDomeOrderDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeOrderDetailResourceIds.LayoutIds.fragment_dome_order_detail);
  }
}
