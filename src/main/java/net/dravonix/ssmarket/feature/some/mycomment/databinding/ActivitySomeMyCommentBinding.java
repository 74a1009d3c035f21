/*
 * Gives typed access to a screen whose root is a swipe-to-refresh container that holds a list.
 * inflate builds the view tree with no parent and passes it to bind. bind finds the list by id and
 * wraps the root, and the binding then only keeps these references.
 */
package net.dravonix.ssmarket.feature.some.mycomment.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;

public final class ActivitySomeMyCommentBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final RecyclerView rvMain;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivitySomeMyCommentBinding(SwipeRefreshLayout rootView,
      RecyclerView rvMain, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivitySomeMyCommentBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_some_my_comment, null, false));
  }

  public static ActivitySomeMyCommentBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path, and id
    // still holds the id that was not found.
    missingId: {
      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      // The root also serves as the refresh container, so rootView and swipeRefreshLayout are the
      // same object. A root of any other type fails here with ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ActivitySomeMyCommentBinding((SwipeRefreshLayout) rootView, rvMain,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
