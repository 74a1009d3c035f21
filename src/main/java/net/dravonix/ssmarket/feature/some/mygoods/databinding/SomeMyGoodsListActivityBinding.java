/*
 * Holds typed references to the views of the my-goods list screen layout, along with the view
 * model variable that drives parts of that layout. Callers obtain an instance either by inflating
 * the layout through `inflate` or by attaching to an already inflated root through `bind`. The
 * library chooses the concrete implementation class, which fills the fields once from its
 * constructor and then keeps the bound views in step with the view model. Public final fields are
 * what screen code reads. The private fields are only set by the constructor.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;
import net.dravonix.ssmarket.core.ui.some.bottomorder.databinding.SomeCustomPayOrderLayoutBinding;
import net.dravonix.ssmarket.feature.some.cart.presentation.common.CustomCartOptionView;
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.SomeMyGoodsListViewModel;

import net.dravonix.ssmarket.R;

/**
 * Abstract so that the concrete binding can supply the rebinding logic, while screen code depends
 * only on these fields and on the two factory methods.
 */
public abstract class SomeMyGoodsListActivityBinding extends ViewDataBinding {
  private NestedScrollView nestedScrollView;

  public final AppBarLayout appBarLayout;

  private CoordinatorLayout coordinatorlayout;

  public final ComposeView composeView1;

  public final ComposeView composeView2;

  public final ComposeView composeView3;

  private FrameLayout dlDrawer;

  public final CommonFloatingActionButton floatingActionButton;

  public final FrameLayout frameLayout2;

  public final FrameLayout frameLayout3;

  public final FrameLayout frameLayout4;

  public final FrameLayout frameLayout5;

  public final FrameLayout frameLayout6;

  private FrameLayout frameLayout7;

  public final FrameLayout frameLayout8;

  public final FrameLayout frameLayout9;

  public final SomeCustomPayOrderLayoutBinding payOrderBinding;

  private ImageView ivImage;

  public final LinearLayout linearLayout1;

  private LinearLayout llButtonArea;

  public final CustomCartOptionView cartOptionView;

  public final LinearLayout linearLayout3;

  private LinearLayout llHeader;

  private ConstraintLayout llInfo;

  public final LinearLayout linearLayout5;

  private LinearLayout llTotal;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  private TextView tvChangeOption;

  private TextView tvGoodName;

  private TextView tvGoodPrice;

  private TextView tvOptionTotalPrice;

  private TextView tvTempCatpion;

  public final TextView textView6;

  /**
   * Set through `setVariable` in the implementation, which also marks the view model as changed so
   * the LiveData it exposes is read again. It stays null until a caller supplies it.
   */
  @Bindable
  protected SomeMyGoodsListViewModel mViewModel;

  /**
   * Several parameters are stored under different field names: `llBarLayout` goes to
   * `linearLayout1`, `llEditModeMenu` to `linearLayout3`, `llOptionContent` to `linearLayout5`,
   * and `tvTotalPriceCaption` to `textView6`. Any caller must pass views in exactly this parameter
   * order, because every argument is positional.
   */
  protected SomeMyGoodsListActivityBinding(Object _bindingComponent, View _root,
      NestedScrollView nestedScrollView, AppBarLayout appBarLayout, CoordinatorLayout coordinatorlayout,
      ComposeView composeView1, ComposeView composeView2, ComposeView composeView3,
      FrameLayout dlDrawer, CommonFloatingActionButton floatingActionButton, FrameLayout frameLayout2,
      FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, FrameLayout frameLayout6,
      FrameLayout frameLayout7, FrameLayout frameLayout8, FrameLayout frameLayout9,
      SomeCustomPayOrderLayoutBinding payOrderBinding, ImageView ivImage, LinearLayout llBarLayout,
      LinearLayout llButtonArea, CustomCartOptionView cartOptionView, LinearLayout llEditModeMenu,
      LinearLayout llHeader, ConstraintLayout llInfo, LinearLayout llOptionContent, LinearLayout llTotal,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView tvChangeOption,
      TextView tvGoodName, TextView tvGoodPrice, TextView tvOptionTotalPrice, TextView tvTempCatpion,
      TextView tvTotalPriceCaption) {
    // The third argument reserves two local observable slots. The implementation uses slot 0 for
    // the refreshing LiveData and slot 1 for the keyboard-visibility LiveData, so this count must
    // grow if another observed value is added.
    super(_bindingComponent, _root, 2);
    this.nestedScrollView = nestedScrollView;
    this.appBarLayout = appBarLayout;
    this.coordinatorlayout = coordinatorlayout;
    this.composeView1 = composeView1;
    this.composeView2 = composeView2;
    this.composeView3 = composeView3;
    this.dlDrawer = dlDrawer;
    this.floatingActionButton = floatingActionButton;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.frameLayout5 = frameLayout5;
    this.frameLayout6 = frameLayout6;
    this.frameLayout7 = frameLayout7;
    this.frameLayout8 = frameLayout8;
    this.frameLayout9 = frameLayout9;
    this.payOrderBinding = payOrderBinding;
    this.ivImage = ivImage;
    this.linearLayout1 = llBarLayout;
    this.llButtonArea = llButtonArea;
    this.cartOptionView = cartOptionView;
    this.linearLayout3 = llEditModeMenu;
    this.llHeader = llHeader;
    this.llInfo = llInfo;
    this.linearLayout5 = llOptionContent;
    this.llTotal = llTotal;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvChangeOption = tvChangeOption;
    this.tvGoodName = tvGoodName;
    this.tvGoodPrice = tvGoodPrice;
    this.tvOptionTotalPrice = tvOptionTotalPrice;
    this.tvTempCatpion = tvTempCatpion;
    this.textView6 = tvTotalPriceCaption;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view, for
   * example as the activity content. The cast assumes the layout resolves to this binding type.
   */
  public static SomeMyGoodsListActivityBinding inflate(LayoutInflater inflater) {
    return (SomeMyGoodsListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.some_my_goods_list_activity, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view that has already been inflated from the same layout, using the default
   * binding component. The cast depends on the view having come from that layout.
   */
  public static SomeMyGoodsListActivityBinding bind(View view) {
    return (SomeMyGoodsListActivityBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.some_my_goods_list_activity);
  }
}
