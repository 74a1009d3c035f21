/*
 * Binds the recent-input activity layout. inflate inflates it with no parent and hands the root to
 * bind. bind finds two FrameLayout children by id and builds the binding only if both exist. The
 * first id that cannot be found is reported by resource name in a NullPointerException, and the
 * root must be a LinearLayout or the cast fails.
 */
package net.dravonix.ssmarket.feature.common.recentinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.RecentInputResourceIds;

public final class ActivityRecentInputBinding implements ViewBinding {
  private final LinearLayout rootView;

  private FrameLayout flRecentSearchContainer;

  private FrameLayout flRecentSearchTop;

  private ActivityRecentInputBinding(LinearLayout rootView,
      FrameLayout flRecentSearchContainer, FrameLayout flRecentSearchTop) {
    this.rootView = rootView;
    this.flRecentSearchContainer = flRecentSearchContainer;
    this.flRecentSearchTop = flRecentSearchTop;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityRecentInputBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach false, the root is neither attached nor given layout params
    // from a parent.
    return bind(inflater.inflate(RecentInputResourceIds.RecentInputLayoutIds.activity_recent_input,
        null, false));
  }

  public static ActivityRecentInputBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in order and break out at the first miss, so id names that view when the block
    // is left.
    missingId: {
      id = RecentInputResourceIds.RecentInputViewIds.flRecentSearchContainer;
      FrameLayout flRecentSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRecentSearchContainer == null) {
        break missingId;
      }

      id = RecentInputResourceIds.RecentInputViewIds.flRecentSearchTop;
      FrameLayout flRecentSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (flRecentSearchTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityRecentInputBinding((LinearLayout) rootView, flRecentSearchContainer,
          flRecentSearchTop);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
