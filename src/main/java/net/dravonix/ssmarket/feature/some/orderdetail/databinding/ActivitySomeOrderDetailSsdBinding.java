/*
 * Declares typed view references for a second order-detail layout: a pager with toolbar and app
 * bar, a guide section, and a ComposeView for the order-number copy content. A concrete subclass
 * passes in views it has already found. inflate builds a detached tree, and bind wraps a view that
 * was inflated from this layout id.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.core.ui.customviewpager.CustomViewPager;

import app.network.AppResources9;

public abstract class ActivitySomeOrderDetailSsdBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final ConstraintLayout guideLayout;

  private CoordinatorLayout coordinatorLayout;

  public final ComposeView orderNumCopyView;

  public final CustomViewPager pager;

  public final Toolbar toolbar;

  protected ActivitySomeOrderDetailSsdBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, ConstraintLayout guideLayout, CoordinatorLayout coordinatorLayout,
      ComposeView orderNumCopyView, CustomViewPager pager, Toolbar toolbar) {
    // 0 local fields means the base class registers no observers, so only an explicit invalidate
    // marks this binding dirty.
    super(_bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.guideLayout = guideLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.orderNumCopyView = orderNumCopyView;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  public static ActivitySomeOrderDetailSsdBinding inflate(LayoutInflater inflater) {
    // The tree is inflated without a parent, so the root has no parent layout params until the
    // caller attaches it.
    return ViewDataBinding.<ActivitySomeOrderDetailSsdBinding>inflateInternal(inflater, AppResources9.LayoutIds.activity_some_order_detail_ssd, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySomeOrderDetailSsdBinding bind(View view) {
    // The cast assumes the view came from the second order-detail layout. A view from a different
    // layout would not match this binding type.
    return (ActivitySomeOrderDetailSsdBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources9.LayoutIds.activity_some_order_detail_ssd);
  }
}
