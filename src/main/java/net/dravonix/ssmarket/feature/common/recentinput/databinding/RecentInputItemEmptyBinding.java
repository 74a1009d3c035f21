/*
 * Binds the empty-state item layout, a RelativeLayout whose one required child is a ComposeView.
 * inflate inflates it with no parent and calls bind, which throws a NullPointerException naming
 * the id when the ComposeView is missing.
 */
package net.dravonix.ssmarket.feature.common.recentinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.RecentInputResourceIds;

public final class RecentInputItemEmptyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private ComposeView cvContent;

  private RecentInputItemEmptyBinding(RelativeLayout rootView,
      ComposeView cvContent) {
    this.rootView = rootView;
    this.cvContent = cvContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RecentInputItemEmptyBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return bind(inflater.inflate(RecentInputResourceIds.RecentInputLayoutIds.recent_input_item_empty,
        null, false));
  }

  public static RecentInputItemEmptyBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = RecentInputResourceIds.RecentInputViewIds.cvContent;
      ComposeView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new RecentInputItemEmptyBinding((RelativeLayout) rootView, cvContent);
    }
    // Reached only when the ComposeView lookup failed, so id is cvContent's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
