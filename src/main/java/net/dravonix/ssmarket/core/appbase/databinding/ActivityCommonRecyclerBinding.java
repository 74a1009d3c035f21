/*
 * Declares the data-binding holder for the activity_common_recycler layout, which places a
 * RecyclerView inside a SwipeRefreshLayout. The static inflate and bind methods go through
 * ViewDataBinding with the default DataBindingComponent and this layout's resource ID. The
 * subclass ActivityCommonRecyclerBindingImpl fills the two fields.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import x.ResourceIds;

public abstract class ActivityCommonRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /** The list and the swipe-refresh layout under the names the inbox pages read (rvMain, swipeRefreshLayout). */
  public RecyclerView getRvMain() { return recyclerView; }

  public SwipeRefreshLayout getSwipeRefreshLayout() { return swipeRefresh; }

  protected ActivityCommonRecyclerBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    // The 0 is the number of observable local fields this binding tracks; since there are none, no
    // field change ever triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Use this overload when a parent is known, so the root's layout parameters can be generated
   * against it; attachToParent decides whether the root is also added to that parent.
   */
  @NonNull
  public static ActivityCommonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ActivityCommonRecyclerBinding>inflateInternal(inflater, ResourceIds.layout.activity_common_recycler, parent, attachToParent, defaultComponent);
  }

  @NonNull
  public static ActivityCommonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ActivityCommonRecyclerBinding>inflateInternal(inflater, ResourceIds.layout.activity_common_recycler, null, false, defaultComponent);
  }

  /**
   * Casts the result of the library bind; view is expected to be the root of an
   * activity_common_recycler layout.
   */
  public static ActivityCommonRecyclerBinding bind(@NonNull View view) {
    return (ActivityCommonRecyclerBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds.layout.activity_common_recycler);
  }
}
