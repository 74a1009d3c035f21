/*
 * Binds the comment_recent_input_fragment layout, a ConstraintLayout root with a RecyclerView,
 * three TextViews and a RelativeLayout, to typed fields. inflate produces the root and passes it
 * to bind. bind requires all five children and throws, naming the first one it cannot find.
 */
package net.dravonix.ssmarket.feature.common.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.dravonix.ssmarket.R;
import x.ViewBinding;
import x.ViewBindings;

public final class CommentRecentInputFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private: bind still fails if this view is absent, but callers can't reach it.
   */
  private RelativeLayout rlRecentSearch;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvNoRecent;

  private CommentRecentInputFragmentBinding(@NonNull ConstraintLayout rootView,
      RelativeLayout rlRecentSearch, @NonNull RecyclerView rvMain, @NonNull TextView tvCaption,
      @NonNull TextView tvDeleteAll, @NonNull TextView tvNoRecent) {
    this.rootView = rootView;
    this.rlRecentSearch = rlRecentSearch;
    this.rvMain = rvMain;
    this.tvCaption = tvCaption;
    this.tvDeleteAll = tvDeleteAll;
    this.tvNoRecent = tvNoRecent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentRecentInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentRecentInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate returns the layout root, not the parent. A
    // requested attach is then done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_recent_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentRecentInputFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order, and on a miss id holds the failing id. Example: with rvMain
    // absent, rlRecentSearch was found, id equals R.id.rvMain, and the last three views are never
    // searched.
    missingId: {
      id = R.id.rlRecentSearch;
      RelativeLayout rlRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlRecentSearch == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvDeleteAll;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tvNoRecent;
      TextView tvNoRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecent == null) {
        break missingId;
      }

      return new CommentRecentInputFragmentBinding((ConstraintLayout) rootView, rlRecentSearch,
          rvMain, tvCaption, tvDeleteAll, tvNoRecent);
    }
    // Reached only through a break; builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
