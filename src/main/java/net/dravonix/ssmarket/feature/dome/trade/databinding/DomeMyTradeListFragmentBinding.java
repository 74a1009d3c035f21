/*
 * Binds the trade list screen layout, whose root CoordinatorLayout holds an app bar, two
 * ComposeView bars and a ViewPager2. inflate creates the tree and passes it to bind. bind looks up
 * each required child by id in a fixed order. If any child is missing, bind throws a
 * NullPointerException that names the id it could not find. On success, every field is non-null,
 * and getRoot returns the root CoordinatorLayout.
 */
package net.dravonix.ssmarket.feature.dome.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import app.network.MyTradeResourceIds.MyTradeLayoutIds;
import app.network.MyTradeResourceIds.MyTradeViewIds;

public final class DomeMyTradeListFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ComposeView cvTabBar;

  @NonNull
  public final ComposeView cvTopBar;

  @NonNull
  public final ViewPager2 pager;

  private DomeMyTradeListFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ComposeView cvTabBar, @NonNull ComposeView cvTopBar, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.cvTabBar = cvTabBar;
    this.cvTopBar = cvTopBar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DomeMyTradeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomeMyTradeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so bind runs on the
    // same root view either way. parent is used only for layout parameters.
    View root = inflater.inflate(MyTradeLayoutIds.dome_my_trade_list_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomeMyTradeListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that was
    // tried. The code after the block uses that id to build the error message.
    missingId: {
      id = MyTradeViewIds.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // No lookup is needed here, because the root itself is stored as coordinatorLayout. It is
      // the same view that getRoot returns.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = MyTradeViewIds.cvTabBar;
      ComposeView cvTabBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTabBar == null) {
        break missingId;
      }

      id = MyTradeViewIds.cvTopBar;
      ComposeView cvTopBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTopBar == null) {
        break missingId;
      }

      id = MyTradeViewIds.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new DomeMyTradeListFragmentBinding((CoordinatorLayout) rootView, appBar,
          coordinatorLayout, cvTabBar, cvTopBar, pager);
    }
    // Turns the failing id into its resource name for the message. Because lookups run in order
    // (appbar, cvTabBar, cvTopBar, pager), only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
