/*
 * Binds the views of the store-grouped goods list screen. inflate loads the layout with no parent
 * and passes its root to bind, which looks up seven child views by id in a fixed order and wraps
 * them together with the ConstraintLayout root. The first id that finds no view breaks out of the
 * labeled block, and its resource name goes into a NullPointerException, so a binding is built
 * only when every view exists. Callers then read the public fields, or use getRoot as the content
 * view.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.TrendResourceIds;

public final class ActivitySomeZzimGoodsListByStoreBinding implements ViewBinding {
  /**
   * bind casts the root it is given to ConstraintLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvBottomBar;

  @NonNull
  public final ComposeView cvFloatBar;

  @NonNull
  private ComposeView cvGoTop;

  @NonNull
  public final ComposeView cvTopBar;

  @NonNull
  public final ComposeView cvTopInfo;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private: instances come only from bind, after every lookup has returned a view.
   */
  private ActivitySomeZzimGoodsListByStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvBottomBar, @NonNull ComposeView cvFloatBar,
      @NonNull ComposeView cvGoTop, @NonNull ComposeView cvTopBar, @NonNull ComposeView cvTopInfo,
      @NonNull RecyclerView rvMain, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cvBottomBar = cvBottomBar;
    this.cvFloatBar = cvFloatBar;
    this.cvGoTop = cvGoTop;
    this.cvTopBar = cvTopBar;
    this.cvTopInfo = cvTopInfo;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySomeZzimGoodsListByStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached, so the caller attaches getRoot()
    // itself.
    return bind(inflater.inflate(TrendResourceIds.LayoutIds.activity_some_zzim_goods_list_by_store, null, false));
  }

  @NonNull
  public static ActivitySomeZzimGoodsListByStoreBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = TrendResourceIds.ViewIds.cvBottomBar;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      ComposeView cvBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomBar == null) {
        break missingId;
      }

      id = TrendResourceIds.ViewIds.cvFloatBar;
      ComposeView cvFloatBar = ViewBindings.findChildViewById(rootView, id);
      if (cvFloatBar == null) {
        break missingId;
      }

      id = TrendResourceIds.ViewIds.cvGoTop;
      ComposeView cvGoTop = ViewBindings.findChildViewById(rootView, id);
      if (cvGoTop == null) {
        break missingId;
      }

      id = TrendResourceIds.ViewIds.cvTopBar;
      ComposeView cvTopBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTopBar == null) {
        break missingId;
      }

      id = TrendResourceIds.ViewIds.cvTopInfo;
      ComposeView cvTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvTopInfo == null) {
        break missingId;
      }

      id = TrendResourceIds.ViewIds.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = TrendResourceIds.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivitySomeZzimGoodsListByStoreBinding((ConstraintLayout) rootView, cvBottomBar,
          cvFloatBar, cvGoTop, cvTopBar, cvTopInfo, rvMain, swipeRefreshLayout);
    }
    // Example: with no rvMain in the layout, the first five lookups pass, id stays ViewIds.rvMain,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
