/*
 * Binds the first trade list page: a FrameLayout root holding a go-to-top ComposeView, a
 * recent-input search bar, a RecyclerView, a sort menu and a SwipeRefreshLayout. inflate always
 * inflates unattached, optionally adds the view to the parent, then calls bind. bind finds each
 * required child in a fixed order. The recent-input and sort-menu children are included layouts,
 * so bind wraps each in its own binding through that class's bind. Any missing child makes bind
 * throw a NullPointerException that names the id.
 */
package net.dravonix.ssmarket.feature.dome.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.recent_input.databinding.RecentInputEdittextOutterV2Binding;

import app.network.MyTradeResourceIds.MyTradeLayoutIds;
import app.network.MyTradeResourceIds.MyTradeViewIds;

public final class FragmentMyTradeListPage1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView cvGoTop;

  @NonNull
  public final RecentInputEdittextOutterV2Binding icRecentInput;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final ViewDomeMyTradeSortMenuBinding sortMenu;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private LinearLayout llRecentSearchTop;

  private FragmentMyTradeListPage1Binding(@NonNull FrameLayout rootView,
      @NonNull ComposeView cvGoTop, @NonNull RecentInputEdittextOutterV2Binding icRecentInput,
      @NonNull LinearLayout llRecentSearchTop, @NonNull RecyclerView rvMain,
      @NonNull ViewDomeMyTradeSortMenuBinding sortMenu,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cvGoTop = cvGoTop;
    this.icRecentInput = icRecentInput;
    this.llRecentSearchTop = llRecentSearchTop;
    this.rvMain = rvMain;
    this.sortMenu = sortMenu;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTradeListPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTradeListPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding by hand, means bind always receives the
    // page's own root rather than the parent.
    View root = inflater.inflate(MyTradeLayoutIds.fragment_my_trade_list_page_1, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTradeListPage1Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view that was missing and jumps past the return to
    // the error path.
    missingId: {
      id = MyTradeViewIds.cvGoTop;
      ComposeView cvGoTop = ViewBindings.findChildViewById(rootView, id);
      if (cvGoTop == null) {
        break missingId;
      }

      id = MyTradeViewIds.icRecentInput;
      View icRecentInput = ViewBindings.findChildViewById(rootView, id);
      if (icRecentInput == null) {
        break missingId;
      }
      // The included row gets its own binding object, so callers reach its children through
      // icRecentInput instead of this class. Any check it makes on its own children happens inside
      // its bind call.
      RecentInputEdittextOutterV2Binding binding_icRecentInput = RecentInputEdittextOutterV2Binding.bind(icRecentInput);

      id = MyTradeViewIds.llRecentSearchTop;
      // This view is required even though the field is private: if it is missing, bind fails just
      // like it does for the public views.
      LinearLayout llRecentSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (llRecentSearchTop == null) {
        break missingId;
      }

      id = MyTradeViewIds.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = MyTradeViewIds.sortMenu;
      View sortMenu = ViewBindings.findChildViewById(rootView, id);
      if (sortMenu == null) {
        break missingId;
      }
      // The sort menu include is wrapped the same way as the recent input, and its own bind
      // handles its children.
      ViewDomeMyTradeSortMenuBinding binding_sortMenu = ViewDomeMyTradeSortMenuBinding.bind(sortMenu);

      id = MyTradeViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child lookup has succeeded.
      return new FragmentMyTradeListPage1Binding((FrameLayout) rootView, cvGoTop,
          binding_icRecentInput, llRecentSearchTop, rvMain, binding_sortMenu, swipeRefreshLayout);
    }
    // Reports the resource name of the first id that failed, in the order cvGoTop, icRecentInput,
    // llRecentSearchTop, rvMain, sortMenu, swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
