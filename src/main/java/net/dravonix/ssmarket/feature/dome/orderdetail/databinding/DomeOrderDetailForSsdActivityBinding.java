/*
 * Wraps the inflated order detail activity layout for an SSD order. The static factories inflate
 * the layout, or attach to an already inflated one, through the default binding component, and the
 * constructor stores the resolved child views in fields. A subclass supplies the view model wiring
 * and the rebind logic, reading mViewModel on each pass.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.core.ui.customviewpager.CustomViewPager;
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDAViewModel;

import app.network.DomeOrderDetailResourceIds;

public abstract class DomeOrderDetailForSsdActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Written by the subclass's setVariable and read during executeBindings; null is allowed and
   * leaves the bound visibility value null.
   */
  @Bindable
  protected DomeOrderDetailSSDAViewModel mViewModel;

  private AppBarLayout appbar;

  private CoordinatorLayout coordinatorlayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final Toolbar toolbar;

  protected DomeOrderDetailForSsdActivityBinding(Object _bindingComponent, View _root,
      AppBarLayout appbar, ConstraintLayout constraintLayout,
      CoordinatorLayout coordinatorlayout, ComposeView cvTooltipForOrderNumCopy,
      CustomViewPager pager, Toolbar toolbar) {
    // The count 1 reserves one observable slot, local field id 0, which the subclass uses for the
    // view model's Boolean LiveData.
    super(_bindingComponent, _root, 1);
    this.appbar = appbar;
    this.constraintLayout = constraintLayout;
    this.coordinatorlayout = coordinatorlayout;
    this.composeView = cvTooltipForOrderNumCopy;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DomeOrderDetailForSsdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent with attachToRoot false leaves the returned root unattached, so the
    // caller must add it to the window or a container itself.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<DomeOrderDetailForSsdActivityBinding>inflateInternal(inflater, DomeOrderDetailResourceIds.LayoutIds.dome_order_detail_for_ssd_activity, null, false, component);
  }

  /**
   * Expects a view already inflated from this same layout, and uses the default binding component
   * rather than a custom one.
   */
  public static DomeOrderDetailForSsdActivityBinding bind(@NonNull View view) {
    return (DomeOrderDetailForSsdActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeOrderDetailResourceIds.LayoutIds.dome_order_detail_for_ssd_activity);
  }
}
