/*
 * Binds the recent-input fragment layout and exposes its nine child views as public fields. Both
 * inflate overloads end in bind. The one-argument form forwards a null parent and false, and the
 * three-argument form adds the root to the parent only when attachToParent is set. bind looks the
 * views up in constructor order and throws a NullPointerException naming the first missing id, so
 * a binding is built only when all nine are found.
 */
package net.dravonix.ssmarket.feature.common.recentinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.RecentInputResourceIds;

public final class RecentInputFragmentBinding implements ViewBinding {
  /**
   * Private, unlike the child views; callers reach the root through getRoot.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout clHeader;

  public final FrameLayout flItem1;

  public final FrameLayout flItem2;

  public final RelativeLayout rlRecentSearch;

  public final RecyclerView rvMain;

  public final TextView tvCaption;

  public final TextView tvDeleteAll;

  public final TextView tvItem1;

  public final TextView tvItem2;

  private RecentInputFragmentBinding(LinearLayout rootView,
      ConstraintLayout clHeader, FrameLayout flItem1,
      FrameLayout flItem2, RelativeLayout rlRecentSearch,
      RecyclerView rvMain, TextView tvCaption, TextView tvDeleteAll,
      TextView tvItem1, TextView tvItem2) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.flItem1 = flItem1;
    this.flItem2 = flItem2;
    this.rlRecentSearch = rlRecentSearch;
    this.rvMain = rvMain;
    this.tvCaption = tvCaption;
    this.tvDeleteAll = tvDeleteAll;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RecentInputFragmentBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, the three-argument overload never calls addView, so the null
    // parent is never used.
    return inflate(inflater, null, false);
  }

  public static RecentInputFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate is given false so that the view is attached at most once, by the addView below.
    View root = inflater.inflate(RecentInputResourceIds.RecentInputLayoutIds.recent_input_fragment,
        parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecentInputFragmentBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Nine lookups in constructor-parameter order. A break at any of them skips the rest, and id
    // then holds that view's id.
    missingId: {
      id = RecentInputResourceIds.RecentInputViewIds.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = RecentInputResourceIds.RecentInputViewIds.flItem1;
      FrameLayout flItem1 = ViewBindings.findChildViewById(rootView, id);
      if (flItem1 == null) {
        break missingId;
      }

      id = RecentInputResourceIds.RecentInputViewIds.flItem2;
      FrameLayout flItem2 = ViewBindings.findChildViewById(rootView, id);
      if (flItem2 == null) {
        break missingId;
      }

      id = RecentInputResourceIds.RecentInputViewIds.rlRecentSearch;
      RelativeLayout rlRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlRecentSearch == null) {
        break missingId;
      }

      id = RecentInputResourceIds.RecentInputViewIds.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = RecentInputResourceIds.RecentInputViewIds.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = RecentInputResourceIds.RecentInputViewIds.tvDeleteAll;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = RecentInputResourceIds.RecentInputViewIds.tvItem1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = RecentInputResourceIds.RecentInputViewIds.tvItem2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RecentInputFragmentBinding((LinearLayout) rootView, clHeader, flItem1, flItem2,
          rlRecentSearch, rvMain, tvCaption, tvDeleteAll, tvItem1, tvItem2);
    }
    // The message names the resource for the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
