/*
 * Holds typed references to the views of the goods-manager activity layout, plus the view model
 * bound to it, so screen code reaches each view without looking it up by id. The static inflate
 * and bind methods both hand the same layout resource and the default binding component to the
 * data-binding runtime. The runtime creates the concrete subclass, which fills these fields
 * through the protected constructor and later sets mViewModel and updates views from it.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerViewModel;

import net.dravonix.ssmarket.R;
public abstract class ActivityDomeHomeGoodsManagerBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ConstraintLayout clBottomSheetMenu;

  private CoordinatorLayout coordinatorLayout;

  public final ComposeView cvFilterBar;

  public final ComposeView cvSearchBar;

  private FrameLayout flMain;

  public final RecyclerView rvMain;

  public final SwipeRefreshLayout swipeRefresh;

  public final Toolbar toolbar;

  public final TextView tvBottomSheetTitle;

  public final TextView tvMessage;

  public final TextView tvRecommendGoods;

  public final TextView tvRemove;

  public final TextView tvRestock;

  public final TextView tvSoldOut;

  /**
   * Stays null until the subclass's setVariable stores a view model. The subclass reads it each
   * time bindings execute.
   */
  @Bindable
  protected DomeHomeGoodsManagerViewModel mViewModel;

  protected ActivityDomeHomeGoodsManagerBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, ConstraintLayout clBottomSheetMenu,
      CoordinatorLayout coordinatorLayout, ComposeView cvFilterBar, ComposeView cvSearchBar,
      FrameLayout flMain, RecyclerView rvMain, SwipeRefreshLayout swipeRefresh, Toolbar toolbar,
      TextView tvBottomSheetTitle, TextView tvMessage, TextView tvRecommendGoods, TextView tvRemove,
      TextView tvRestock, TextView tvSoldOut) {
    // The third argument, 1, reserves one observable-field slot. The subclass uses it at local
    // field id 0 to watch the view model's refreshing LiveData.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.clBottomSheetMenu = clBottomSheetMenu;
    this.coordinatorLayout = coordinatorLayout;
    this.cvFilterBar = cvFilterBar;
    this.cvSearchBar = cvSearchBar;
    this.flMain = flMain;
    this.rvMain = rvMain;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvMessage = tvMessage;
    this.tvRecommendGoods = tvRecommendGoods;
    this.tvRemove = tvRemove;
    this.tvRestock = tvRestock;
    this.tvSoldOut = tvSoldOut;
  }

  public static ActivityDomeHomeGoodsManagerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself, for example as the activity content.
    return (ActivityDomeHomeGoodsManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dome_home_goods_manager, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDomeHomeGoodsManagerBinding bind(View view) {
    // Wraps a view tree that is already inflated. The layout resource is passed so the runtime can
    // check the view against this layout.
    return (ActivityDomeHomeGoodsManagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dome_home_goods_manager);
  }
}
