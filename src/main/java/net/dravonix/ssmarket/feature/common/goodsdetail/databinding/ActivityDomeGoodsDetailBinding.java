/*
 * Exposes every view of the dome goods detail layout as a field, together with the view model
 * variable that the layout binds. Callers get an instance from inflate, which builds a fresh
 * hierarchy, or from bind, which wraps one that already exists. Both go through the data binding
 * framework with its default component and return the concrete subclass cast to this type. That
 * subclass finds the views, passes them to the protected constructor in a fixed order and drives
 * all updates, so the parameter order here must stay in step with it.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.core.ui.recyclerview.CommonEmptyView;
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.DomeGoodsDetailViewModel;

import app.network.ResourceIds9;

public abstract class ActivityDomeGoodsDetailBinding extends ViewDataBinding {
  private AppBarLayout appBarLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final CommonEmptyView commonEmptyView;

  private FrameLayout flOptionPrice;

  public final FrameLayout flPreviewImage;

  public final ImageView ivPreviewImage;

  public final ImageView ivShadow;

  public final RecyclerView rvMain;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  public final TextView tvDeletedGoodsCaption;

  public final View vStatusBarArea;

  /**
   * Bound variable that the subclass stores in setVariable and reads in executeBindings. It stays
   * null until a caller sets it, and while it is null the refresh spinner is switched off.
   */
  @Bindable
  protected DomeGoodsDetailViewModel mViewModel;

  protected ActivityDomeGoodsDetailBinding(Object _bindingComponent, View _root,
        AppBarLayout appbar, CoordinatorLayout coordinatorLayout,
        CommonEmptyView commonEmptyView, FrameLayout flOptionPrice, FrameLayout flPreviewImage,
        ImageView ivPreviewImage, ImageView ivShadow, RecyclerView rvMain,
        SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView tvDeletedGoodsCaption,
        View vStatusBarArea) {
    // One observed field: the view model's refreshing state.
    super(_bindingComponent, _root, 1);
    this.appBarLayout = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.commonEmptyView = commonEmptyView;
    this.flOptionPrice = flOptionPrice;
    this.flPreviewImage = flPreviewImage;
    this.ivPreviewImage = ivPreviewImage;
    this.ivShadow = ivShadow;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvDeletedGoodsCaption = tvDeletedGoodsCaption;
    this.vStatusBarArea = vStatusBarArea;
  }

  /**
   * Passes a null parent with attachToParent false, so the returned root is attached nowhere and
   * the caller must add it itself, for example with setContentView.
   */
  public static ActivityDomeGoodsDetailBinding inflate(LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (ActivityDomeGoodsDetailBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds9.LayoutIds.activity_dome_goods_detail, null, false, bindingComponent);
  }

  /**
   * Wraps a hierarchy inflated from this same layout, passing the layout id so the framework
   * resolves the matching binding for it.
   */
  public static ActivityDomeGoodsDetailBinding bind(View view) {
    return (ActivityDomeGoodsDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds9.LayoutIds.activity_dome_goods_detail);
  }
}
