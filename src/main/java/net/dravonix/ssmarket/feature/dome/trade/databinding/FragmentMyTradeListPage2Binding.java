/*
 * Holds the views of the my-trade list page layout, whose root must be a FrameLayout: a go-to-top
 * ComposeView, a RecyclerView, a SwipeRefreshLayout, a LinearLayout and two included sub-layouts.
 * Both inflate overloads build the view tree and hand its root to bind. bind looks up each
 * required child by id in a fixed order and creates the instance only if all are found. The
 * included accept/deny menu is bound through ViewDomeMyTradeTotalAcceptDenyMenuBinding.bind, so a
 * view missing inside that menu also makes this bind fail.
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

import app.network.MyTradeResourceIds;

public final class FragmentMyTradeListPage2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView cvGoTop;

  @NonNull
  public final RecentInputEdittextOutterV2Binding recentInput;

  @NonNull
  public final ViewDomeMyTradeTotalAcceptDenyMenuBinding totalAcceptDenyMenu;

  @NonNull
  private LinearLayout llRecentSearchTop;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentMyTradeListPage2Binding(@NonNull FrameLayout rootView,
      @NonNull ComposeView cvGoTop, @NonNull RecentInputEdittextOutterV2Binding recentInput,
      @NonNull ViewDomeMyTradeTotalAcceptDenyMenuBinding totalAcceptDenyMenu,
      @NonNull LinearLayout llRecentSearchTop, @NonNull RecyclerView rvMain,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cvGoTop = cvGoTop;
    this.recentInput = recentInput;
    this.totalAcceptDenyMenu = totalAcceptDenyMenu;
    this.llRecentSearchTop = llRecentSearchTop;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTradeListPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams until the view is
    // added to a container.
    return bind(inflater.inflate(MyTradeResourceIds.MyTradeLayoutIds.fragment_my_trade_list_page_2, null, false));
  }

  @NonNull
  public static FragmentMyTradeListPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's LayoutParams. Attaching by hand
    // below keeps root as the layout's own root rather than the parent, and bind needs that.
    View root = inflater.inflate(MyTradeResourceIds.MyTradeLayoutIds.fragment_my_trade_list_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTradeListPage2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed. For
    // example, if cvGoTop is found but icRecentInput is not, the message names icRecentInput. Only
    // the first missing view in this order is reported.
    missingId: {
      id = MyTradeResourceIds.MyTradeViewIds.cvGoTop;
      ComposeView cvGoTop = ViewBindings.findChildViewById(rootView, id);
      if (cvGoTop == null) {
        break missingId;
      }

      id = MyTradeResourceIds.MyTradeViewIds.icRecentInput;
      View icRecentInput = ViewBindings.findChildViewById(rootView, id);
      if (icRecentInput == null) {
        break missingId;
      }
      RecentInputEdittextOutterV2Binding recentInputBinding = RecentInputEdittextOutterV2Binding.bind(icRecentInput);

      id = MyTradeResourceIds.MyTradeViewIds.icTotalAcceptDenyMenu;
      View icTotalAcceptDenyMenu = ViewBindings.findChildViewById(rootView, id);
      if (icTotalAcceptDenyMenu == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException naming any missing menu TextView, and
      // that happens before llRecentSearchTop and the later ids are checked.
      ViewDomeMyTradeTotalAcceptDenyMenuBinding totalAcceptDenyMenuBinding = ViewDomeMyTradeTotalAcceptDenyMenuBinding.bind(icTotalAcceptDenyMenu);

      id = MyTradeResourceIds.MyTradeViewIds.llRecentSearchTop;
      LinearLayout llRecentSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (llRecentSearchTop == null) {
        break missingId;
      }

      id = MyTradeResourceIds.MyTradeViewIds.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = MyTradeResourceIds.MyTradeViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type fails with ClassCastException,
      // and only after every lookup has succeeded.
      return new FragmentMyTradeListPage2Binding((FrameLayout) rootView, cvGoTop,
          recentInputBinding, totalAcceptDenyMenuBinding, llRecentSearchTop, rvMain,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
