/*
 * Declares the view fields for the schoice goods detail layout and the view model that layout
 * binds. A caller reaches it through inflate, which builds new views, or through bind, which wraps
 * a hierarchy already inflated from the same layout. In both cases the default data binding
 * component is used, and the result is the concrete subclass cast to this type. That subclass
 * locates each view and calls the protected constructor, so fields and parameters must keep the
 * order it relies on. Five of the fields are ComposeView hosts set up by code outside this class.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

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

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailViewModel;

import app.network.ResourceIds9;

public abstract class ActivitySchoiceGoodsDetailBinding extends ViewDataBinding {
  private AppBarLayout appBarLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final ComposeView cvEmptyView;

  public final ComposeView cvGoodsOptionsBottom;

  public final ComposeView cvImageDownloadBottom;

  public final ComposeView cvPayButtons;

  public final ComposeView cvPopup;

  public final FrameLayout flPreviewImage;

  public final ImageView ivPreviewImage;

  public final ImageView ivShadow;

  public final RecyclerView rvMain;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  public final View vStatusBarArea;

  /**
   * Stored by the subclass's setVariable and read in its executeBindings. While it is null the
   * spinner is set to not refreshing.
   */
  @Bindable
  protected SChoiceGoodsDetailViewModel mViewModel;

  /**
   * Stores each argument as given with no null checks; the appbar argument goes into appBarLayout.
   */
  protected ActivitySchoiceGoodsDetailBinding(Object _bindingComponent, View _root,
        AppBarLayout appbar, CoordinatorLayout coordinatorLayout,
        ComposeView cvEmptyView, ComposeView cvGoodsOptionsBottom,
        ComposeView cvImageDownloadBottom, ComposeView cvPayButtons, ComposeView cvPopup,
        FrameLayout flPreviewImage, ImageView ivPreviewImage, ImageView ivShadow,
        RecyclerView rvMain, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
        View vStatusBarArea) {
    // One observed field: the view model's refreshing state.
    super(_bindingComponent, _root, 1);
    this.appBarLayout = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.cvEmptyView = cvEmptyView;
    this.cvGoodsOptionsBottom = cvGoodsOptionsBottom;
    this.cvImageDownloadBottom = cvImageDownloadBottom;
    this.cvPayButtons = cvPayButtons;
    this.cvPopup = cvPopup;
    this.flPreviewImage = flPreviewImage;
    this.ivPreviewImage = ivPreviewImage;
    this.ivShadow = ivShadow;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.vStatusBarArea = vStatusBarArea;
  }

  /**
   * Uses a null parent and attachToParent false, so the root returned by getRoot still has to be
   * placed on screen by the caller.
   */
  public static ActivitySchoiceGoodsDetailBinding inflate(LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (ActivitySchoiceGoodsDetailBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds9.LayoutIds.activity_schoice_goods_detail, null, false, bindingComponent);
  }

  /**
   * The layout id passed here ties the existing views to this layout's binding.
   */
  public static ActivitySchoiceGoodsDetailBinding bind(View view) {
    return (ActivitySchoiceGoodsDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds9.LayoutIds.activity_schoice_goods_detail);
  }
}
