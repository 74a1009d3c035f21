/*
 * Declares the abstract binding for the dome home fragment layout: the views it exposes as public
 * final fields, the bindable view model slot, and static factories that inflate or bind
 * R.layout.fragment_dome_home. The factories go through ViewDataBinding, which chooses the
 * concrete binding class for the layout, so callers do not construct the type directly. A subclass
 * supplies the views through the protected constructor and binds mViewModel.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class FragmentDomeHomeBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView filterBar;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView goTop;

  @NonNull
  public final android.widget.LinearLayout llBarLayout;

  @NonNull
  public final android.widget.LinearLayout llWrite;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mainList;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView searchBar;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView topBar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.view.View vStatus;

  @Bindable
  protected net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeViewModel mViewModel;

  /**
   * Parameters come in a different order from the field declarations, with searchBar and topBar
   * before llBarLayout, so a subclass must pass views in this parameter order.
   */
  protected FragmentDomeHomeBinding(Object _bindingComponent, View _root
      , com.google.android.material.appbar.AppBarLayout appBar
      , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
      , androidx.compose.ui.platform.ComposeView filterBar
      , androidx.compose.ui.platform.ComposeView goTop
      , androidx.compose.ui.platform.ComposeView searchBar
      , androidx.compose.ui.platform.ComposeView topBar
      , android.widget.LinearLayout llBarLayout
      , android.widget.LinearLayout llWrite
      , androidx.recyclerview.widget.RecyclerView mainList
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
      , android.view.View vStatus
  ) {
    // The 1 reserves one observer slot, which the implementation uses for the refreshing LiveData.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.filterBar = filterBar;
    this.goTop = goTop;
    this.searchBar = searchBar;
    this.topBar = topBar;
    this.llBarLayout = llBarLayout;
    this.llWrite = llWrite;
    this.mainList = mainList;
    this.swipeRefresh = swipeRefresh;
    this.vStatus = vStatus;
  }

  @NonNull
  public static FragmentDomeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDomeHomeBinding>inflateInternal(inflater, R.layout.fragment_dome_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDomeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentDomeHomeBinding>inflateInternal(inflater, R.layout.fragment_dome_home, null, false, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDomeHomeBinding bind(@NonNull View view) {
    // The layout id tells ViewDataBinding which binding class to create for the existing view, and
    // the result is cast to this type.
    return (FragmentDomeHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dome_home);
  }
}
