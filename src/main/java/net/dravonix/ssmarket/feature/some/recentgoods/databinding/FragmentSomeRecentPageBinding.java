/*
 * Holds typed references to the views of the recent-goods page layout. The layout's root is a
 * SwipeRefreshLayout that contains a RecyclerView. Both inflate overloads end in bind, and callers
 * can also pass an already inflated root to bind directly. bind looks up the list by ID and throws
 * a NullPointerException naming that ID if it is absent.
 */
package net.dravonix.ssmarket.feature.some.recentgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.ResourceIds30;

public final class FragmentSomeRecentPageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentSomeRecentPageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvMain, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSomeRecentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSomeRecentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent still supplies layout
    // params. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(ResourceIds30.Layout2.fragment_some_recent_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSomeRecentPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds30.Id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      // The root itself is the swipe container, so a root of any other type throws
      // ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentSomeRecentPageBinding((SwipeRefreshLayout) rootView, rvMain,
          swipeRefresh);
    }
    // This is reached only through the break taken when a required child is missing. It turns the
    // numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
