/*
 * View binding for the language screen, holding a RecyclerView and a refresh layout under a
 * FrameLayout root. bind checks rvMain first and then swipeRefreshLayout, and throws with the name
 * of whichever id was not found. As a result, neither field is null on a binding it returns.
 */
package net.dravonix.ssmarket.feature.common.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.AppResources4;

public final class ActivitySomeMypageLanguageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView rvMain;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivitySomeMypageLanguageBinding(FrameLayout rootView,
      RecyclerView rvMain, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivitySomeMypageLanguageBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(AppResources4.LayoutRes.activity_some_mypage_language, null, false));
  }

  public static ActivitySomeMypageLanguageBinding bind(View rootView) {
    // Holds the id currently being searched, so the message after a break reports the lookup that
    // failed.
    int id;
    missingId: {
      id = AppResources4.IdRes.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = AppResources4.IdRes.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivitySomeMypageLanguageBinding((FrameLayout) rootView, rvMain,
          swipeRefreshLayout);
    }
    // Only reached through a break; when both views are present, the method returns inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
