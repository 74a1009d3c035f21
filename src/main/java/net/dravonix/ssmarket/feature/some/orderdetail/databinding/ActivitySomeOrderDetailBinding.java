/*
 * Declares typed view references for an order-detail screen: a pager under a toolbar and app bar,
 * plus a guide section with an animation and info text. A concrete subclass passes in views it has
 * already found. inflate creates a detached tree from the layout id. bind wraps a view that was
 * inflated from that same layout.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.core.ui.customviewpager.CustomViewPager;

import app.network.AppResources9;

public abstract class ActivitySomeOrderDetailBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final ConstraintLayout guideLayout;

  private CoordinatorLayout coordinatorLayout;

  private Guideline glDivider;

  public final LottieAnimationView fingerAnimation;

  public final CustomViewPager pager;

  public final Toolbar toolbar;

  public final TextView guideInfoText;

  protected ActivitySomeOrderDetailBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, ConstraintLayout guideLayout, CoordinatorLayout coordinatorLayout,
      Guideline glDivider, LottieAnimationView fingerAnimation, CustomViewPager pager,
      Toolbar toolbar, TextView guideInfoText) {
    // 0 tells the base class that no observable local fields need listeners, so changes to fields
    // never trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.guideLayout = guideLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.glDivider = glDivider;
    this.fingerAnimation = fingerAnimation;
    this.pager = pager;
    this.toolbar = toolbar;
    this.guideInfoText = guideInfoText;
  }

  public static ActivitySomeOrderDetailBinding inflate(LayoutInflater inflater) {
    // A null parent with attach set to false returns a tree that is not attached to anything. The
    // caller must add the root to a window or container itself, and the root gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivitySomeOrderDetailBinding>inflateInternal(inflater, AppResources9.LayoutIds.activity_some_order_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySomeOrderDetailBinding bind(View view) {
    // The cast assumes the view came from the order-detail layout. A binding for a different
    // layout would not match this type.
    return (ActivitySomeOrderDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources9.LayoutIds.activity_some_order_detail);
  }
}
