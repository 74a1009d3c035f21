/*
 * Declares the data-binding form of a second order-list page layout: typed fields for its child
 * views plus a bindable view-model slot, with the update logic left to a concrete subclass.
 * inflate and bind go through ViewDataBinding's shared routines with the default binding
 * component, which create the implementation tied to this layout id. Callers hand over the view
 * model through setViewModel, and the subclass then keeps the views in step with it.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2.DomeOrderListPage2ViewModel;

import x.ResourceIds;

public abstract class FragmentDomeOrderlistPage2Binding extends ViewDataBinding {
    @NonNull public final ConstraintLayout clSearch;

    @NonNull public final ComposeView cvGoTop;

    @NonNull public final FrameLayout flSearch;

    @NonNull public final ImageView ivIcon;

    @NonNull private NestedScrollableHost nsRecentSearchTop;

    @NonNull public final RecyclerView rvMain;

    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull public final TextView tvNew;

    @NonNull public final TextView tvPrepay;

    @NonNull public final TextView tvSearchText;

    @NonNull public final TextView tvTradeComplete;

    @NonNull private View vDivider;

    /**
     * Protected so the subclass can read it during its binding pass; null is allowed, and the
     * subclass then shows the refresh spinner as stopped.
     */
    @Bindable
    protected DomeOrderListPage2ViewModel viewModel;

    /**
     * The 1 passed to super is the number of observable fields this binding tracks; the subclass
     * uses local field id 0 for the refreshing LiveData.
     */
    protected FragmentDomeOrderlistPage2Binding(Object _bindingComponent, View _root,
        ConstraintLayout clSearch, ComposeView cvGoTop, FrameLayout flSearch, ImageView ivIcon,
        NestedScrollableHost nsRecentSearchTop, RecyclerView rvMain,
        SwipeRefreshLayout swipeRefreshLayout, TextView tvNew, TextView tvPrepay,
        TextView tvSearchText, TextView tvTradeComplete, View vDivider) {
        super(_bindingComponent, _root, 1);
        this.clSearch = clSearch;
        this.cvGoTop = cvGoTop;
        this.flSearch = flSearch;
        this.ivIcon = ivIcon;
        this.nsRecentSearchTop = nsRecentSearchTop;
        this.rvMain = rvMain;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvNew = tvNew;
        this.tvPrepay = tvPrepay;
        this.tvSearchText = tvSearchText;
        this.tvTradeComplete = tvTradeComplete;
        this.vDivider = vDivider;
    }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind rather than
   * updating views at once.
   */
  public abstract void setViewModel(@Nullable DomeOrderListPage2ViewModel viewModel);

  @NonNull
  public static FragmentDomeOrderlistPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the binding with no parent, so the root is neither attached nor given parent-based
    // layout params.
    return ViewDataBinding.<FragmentDomeOrderlistPage2Binding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_dome_orderlist_page2, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDomeOrderlistPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike a plain view binding, attachToRoot is passed straight through, so inflation itself
    // may attach the root to root.
    return ViewDataBinding.<FragmentDomeOrderlistPage2Binding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_dome_orderlist_page2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDomeOrderlistPage2Binding bind(@NonNull View view) {
    // The view must be the root of this layout; the result is cast to this abstract type, whatever
    // concrete class the default component produces.
    return (FragmentDomeOrderlistPage2Binding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds.LayoutIds.fragment_dome_orderlist_page2);
  }
}
