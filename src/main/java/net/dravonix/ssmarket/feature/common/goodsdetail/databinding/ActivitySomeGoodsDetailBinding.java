/*
 * Holds the view fields for the some goods detail layout together with the view model variable
 * that the layout binds. inflate creates a new hierarchy and bind wraps an existing one; each
 * calls the data binding framework with its default component and casts the binding it returns to
 * this type. The protected constructor only stores the views it receives, so whatever subclass
 * calls it must pass them in this parameter order. Five fields are ComposeView hosts whose content
 * is set by code outside this class.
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

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailViewModel;

import app.network.ResourceIds9;

public abstract class ActivitySomeGoodsDetailBinding extends ViewDataBinding {
  private AppBarLayout appBarLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final ComposeView composeView1;

  public final ComposeView composeView2;

  public final ComposeView composeView3;

  public final ComposeView composeView4;

  public final ComposeView composeView5;

  public final FrameLayout frameLayout;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  public final View view1;

  @Bindable
  protected SomeGoodsDetailViewModel mViewModel;

  /**
   * The arguments are stored as given with no null checks. The appbar argument ends up in
   * appBarLayout, and the other parameters fill the field of the same name.
   */
  protected ActivitySomeGoodsDetailBinding(Object _bindingComponent, View _root,
        AppBarLayout appbar, CoordinatorLayout coordinatorLayout,
        ComposeView composeView1, ComposeView composeView2, ComposeView composeView3,
        ComposeView composeView4, ComposeView composeView5, FrameLayout frameLayout,
        ImageView imageView1, ImageView imageView2, RecyclerView recyclerView,
        SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, View view1) {
    // One observed field: the view model's refreshing state.
    super(_bindingComponent, _root, 1);
    this.appBarLayout = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.composeView1 = composeView1;
    this.composeView2 = composeView2;
    this.composeView3 = composeView3;
    this.composeView4 = composeView4;
    this.composeView5 = composeView5;
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.view1 = view1;
  }

  /**
   * Inflates with a null parent and attachToParent false, so the caller must still attach the root
   * itself, for example with setContentView.
   */
  public static ActivitySomeGoodsDetailBinding inflate(LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (ActivitySomeGoodsDetailBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds9.LayoutIds.activity_some_goods_detail, null, false, bindingComponent);
  }

  /**
   * Passes the layout id so the existing views are bound as this layout's binding.
   */
  public static ActivitySomeGoodsDetailBinding bind(View view) {
    return (ActivitySomeGoodsDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds9.LayoutIds.activity_some_goods_detail);
  }
}
