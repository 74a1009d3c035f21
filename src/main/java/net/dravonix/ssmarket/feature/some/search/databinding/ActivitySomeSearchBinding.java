/*
 * Abstract data binding for a search screen layout whose root is a swipe refresh layout. It
 * exposes category buttons, building, floor and room selectors, a recycler view, an included
 * recent input binding and a bindable search view model. inflate and bind create the concrete
 * subclass from the layout resource with the default component. The subclass decides which mapped
 * slot fills each field and how the view model drives the refresh indicator.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.ui.recent_input.databinding.RecentInputEdittextOutterV2Binding;
import net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchViewModel;

import net.dravonix.ssmarket.R;

public abstract class ActivitySomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAllGoods;

  @NonNull
  public final ConstraintLayout clStoreSearch;

  @NonNull
  public final ConstraintLayout clTradeGoods;

  /**
   * The three recent search containers and the six icon views are private. No other class, the
   * subclass included, can read them through the binding; only the constructor arguments set them.
   */
  @NonNull
  private FrameLayout flRecentSearchContainer1;

  @NonNull
  private FrameLayout flRecentSearchContainer2;

  @NonNull
  private FrameLayout flRecentSearchContainer3;

  /**
   * The subclass's setVariable sets this field and then calls notifyPropertyChanged with the
   * variable's id.
   */
  @Bindable
  protected SomeSearchViewModel mViewModel;

  @NonNull
  public final FrameLayout recentInputContainer;

  /**
   * Binding of the included recent input layout. The subclass registers it as a contained binding,
   * so that binding's rebinds and lifecycle owner follow this one.
   */
  @NonNull
  public final RecentInputEdittextOutterV2Binding recentInputEdittextOutter;

  @NonNull
  private ImageView ivAllGoods;

  @NonNull
  private ImageView ivArrowSelectBuildingName;

  @NonNull
  private ImageView ivArrowSelectFloor;

  @NonNull
  private ImageView ivArrowSelectRoom;

  @NonNull
  private ImageView ivStoreSearch;

  @NonNull
  private ImageView ivTradeGoods;

  @NonNull
  public final LinearLayout llSearchRecomment;

  @NonNull
  public final LinearLayout llSearchStore;

  @NonNull
  public final RelativeLayout rlSelectBuildingName;

  @NonNull
  public final RelativeLayout rlSelectFloor;

  @NonNull
  public final RelativeLayout rlSelectRoom;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAllGoods;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectBuildingName;

  @NonNull
  public final TextView tvSelectFloor;

  @NonNull
  public final TextView tvSelectRoom;

  @NonNull
  public final TextView tvStoreSearch;

  @NonNull
  public final TextView tvTradeGoods;

  /**
   * The argument order must match the subclass's super call exactly, because each argument is a
   * raw slot cast from the mapped bindings array.
   */
  protected ActivitySomeSearchBinding(Object _bindingComponent, View _root,
      ConstraintLayout clAllGoods, ConstraintLayout clStoreSearch, ConstraintLayout clTradeGoods,
      FrameLayout flRecentSearchContainer1, FrameLayout flRecentSearchContainer2,
      FrameLayout flRecentSearchContainer3, FrameLayout recentInputContainer,
      RecentInputEdittextOutterV2Binding recentInputEdittextOutter, ImageView ivAllGoods,
      ImageView ivArrowSelectBuildingName, ImageView ivArrowSelectFloor,
      ImageView ivArrowSelectRoom, ImageView ivStoreSearch, ImageView ivTradeGoods,
      LinearLayout llSearchRecomment, LinearLayout llSearchStore,
      RelativeLayout rlSelectBuildingName, RelativeLayout rlSelectFloor,
      RelativeLayout rlSelectRoom, RecyclerView rvMain, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvAllGoods, TextView tvSearch, TextView tvSelectBuildingName,
      TextView tvSelectFloor, TextView tvSelectRoom, TextView tvStoreSearch,
      TextView tvTradeGoods) {
    // The 2 sets aside two local field observers: one for the refreshing live data and one for the
    // included binding.
    super(_bindingComponent, _root, 2);
    this.clAllGoods = clAllGoods;
    this.clStoreSearch = clStoreSearch;
    this.clTradeGoods = clTradeGoods;
    this.flRecentSearchContainer1 = flRecentSearchContainer1;
    this.flRecentSearchContainer2 = flRecentSearchContainer2;
    this.flRecentSearchContainer3 = flRecentSearchContainer3;
    this.recentInputContainer = recentInputContainer;
    this.recentInputEdittextOutter = recentInputEdittextOutter;
    this.ivAllGoods = ivAllGoods;
    this.ivArrowSelectBuildingName = ivArrowSelectBuildingName;
    this.ivArrowSelectFloor = ivArrowSelectFloor;
    this.ivArrowSelectRoom = ivArrowSelectRoom;
    this.ivStoreSearch = ivStoreSearch;
    this.ivTradeGoods = ivTradeGoods;
    this.llSearchRecomment = llSearchRecomment;
    this.llSearchStore = llSearchStore;
    this.rlSelectBuildingName = rlSelectBuildingName;
    this.rlSelectFloor = rlSelectFloor;
    this.rlSelectRoom = rlSelectRoom;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAllGoods = tvAllGoods;
    this.tvSearch = tvSearch;
    this.tvSelectBuildingName = tvSelectBuildingName;
    this.tvSelectFloor = tvSelectFloor;
    this.tvSelectRoom = tvSelectRoom;
    this.tvStoreSearch = tvStoreSearch;
    this.tvTradeGoods = tvTradeGoods;
  }

  @NonNull
  public static ActivitySomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The layout is inflated with no parent and is not attached, using whatever default component
    // DataBindingUtil currently holds.
    return ViewDataBinding.<ActivitySomeSearchBinding>inflateInternal(inflater, R.layout.activity_some_search, null, false, component);
  }

  @NonNull
  public static ActivitySomeSearchBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, with the base class finding the concrete class from
    // the layout id.
    return (ActivitySomeSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_some_search);
  }
}
