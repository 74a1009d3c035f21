/*
 * Wraps the SSD order detail fragment layout, a SwipeRefreshLayout holding a RecyclerView, and
 * exposes both views as fields. The static inflate and bind methods resolve the layout through the
 * default binding component. The implementing subclass applies the view model passed to
 * setViewModel on its next rebind pass.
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

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel;

import app.network.DomeOrderDetailResourceIds;

public abstract class DomeOrderDetailFragmentForSsdBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the view model last set through setViewModel or setVariable; the subclass reads it when
   * rebinding the refresh indicator.
   */
  @Bindable
  protected DomeOrderDetailSSDViewModel mViewModel;

  protected DomeOrderDetailFragmentForSsdBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    // One observable slot, local field id 0, is reserved for the view model's refreshing LiveData.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Sets a new
   * {@link net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel} value.
   * The new value is referenced by data bound code in the layout.
   * Passing <code>null</code> effectively removes the reference.
   *
   * @param domeOrderDetailSSDViewModel The new
   * {@link net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel} value to assign.
   */
  public abstract void setViewModel(@Nullable DomeOrderDetailSSDViewModel domeOrderDetailSSDViewModel);

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters, the usual choice inside a fragment's onCreateView.
   */
  @NonNull
  public static DomeOrderDetailFragmentForSsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<DomeOrderDetailFragmentForSsdBinding>inflateInternal(inflater, DomeOrderDetailResourceIds.LayoutIds.dome_order_detail_fragment_for_ssd, root, attachToRoot, component);
  }

  /**
   * Same layout with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static DomeOrderDetailFragmentForSsdBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<DomeOrderDetailFragmentForSsdBinding>inflateInternal(inflater, DomeOrderDetailResourceIds.LayoutIds.dome_order_detail_fragment_for_ssd, null, false, component);
  }

  /**
   * The view must come from this same layout, since bind looks it up by this layout id.
   */
  @NonNull
  public static DomeOrderDetailFragmentForSsdBinding bind(@NonNull View view) {
    return (DomeOrderDetailFragmentForSsdBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeOrderDetailResourceIds.LayoutIds.dome_order_detail_fragment_for_ssd);
  }
}
