/*
 * Holds typed references to the views of the store home screen layout, plus the view model
 * variable that feeds it. Callers get an instance through inflate, which builds a new, unattached
 * view tree, or through bind, which wraps a tree already inflated from the same layout. Both use
 * the process-wide default binding component. The subclass passes in the view references through
 * the constructor and does the rebinding work, so these fields are set once and stay fixed for the
 * life of the binding.
 */
package net.dravonix.ssmarket.feature.some.storehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;
import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeViewModel;

import app.network.AppResources8;

public abstract class ActivitySomeStoreHomeBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  private CoordinatorLayout coordinatorLayout;

  public final ComposeView cvFilterBar;

  public final ComposeView cvSearchBar;

  public final CommonFloatingActionButton fabTop;

  public final FrameLayout flClickBlocker;

  public final LinearLayout llBarLayout;

  public final RecyclerView rvMain;

  public final SwipeRefreshLayout swipeRefresh;

  public final Toolbar toolbar;

  public final View vStatusBarBackground;

  /**
   * Set only through setVariable in the subclass, which also marks the binding dirty.
   * executeBindings reads it to reach the refreshing state.
   */
  @Bindable
  protected SomeStoreHomeViewModel mViewModel;

  protected ActivitySomeStoreHomeBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, ComposeView cvFilterBar,
      ComposeView cvSearchBar, CommonFloatingActionButton fabTop, FrameLayout flClickBlocker,
      LinearLayout llBarLayout, RecyclerView rvMain, SwipeRefreshLayout swipeRefresh,
      Toolbar toolbar, View vStatusBarBackground) {
    // The count of 1 reserves one observable slot, slot 0, which the subclass uses to watch the
    // view model's refreshing LiveData.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.cvFilterBar = cvFilterBar;
    this.cvSearchBar = cvSearchBar;
    this.fabTop = fabTop;
    this.flClickBlocker = flClickBlocker;
    this.llBarLayout = llBarLayout;
    this.rvMain = rvMain;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.vStatusBarBackground = vStatusBarBackground;
  }

  /**
   * A null parent with false means the returned root is not attached anywhere, so the caller must
   * place it, for example with setContentView.
   */
  public static ActivitySomeStoreHomeBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ActivitySomeStoreHomeBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources8.LayoutIds.activity_some_store_home, null, false, defaultComponent);
  }

  public static ActivitySomeStoreHomeBinding bind(View view) {
    return (ActivitySomeStoreHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        AppResources8.LayoutIds.activity_some_store_home);
  }
}
