/*
 * Binds the recent-input edit text layout, a ConstraintLayout whose one required child is a
 * ComposeView. Both inflate overloads go through bind, which throws a NullPointerException naming
 * the id when the ComposeView is missing. The overload that takes a parent adds the inflated root
 * to that parent itself.
 */
package net.dravonix.ssmarket.feature.common.recentinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.RecentInputResourceIds;

public final class RecentInputEdittextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ComposeView cvSearchBar;

  /**
   * Refers to the same view as rootView, since bind passes it in both places.
   */
  public final ConstraintLayout root;

  private RecentInputEdittextBinding(ConstraintLayout rootView,
      ConstraintLayout root, ComposeView cvSearchBar) {
    this.rootView = rootView;
    this.root = root;
    this.cvSearchBar = cvSearchBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RecentInputEdittextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate is given false, so the addView below attaches the view just once. Passing true here
    // would make that addView fail, because the view would already have a parent.
    View root = inflater.inflate(RecentInputResourceIds.RecentInputLayoutIds.recent_input_edittext,
        parent, false);
    // The view is attached to the parent whatever attachToParent says.
    parent.addView(root);
    return bind(root);
  }

  public static RecentInputEdittextBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when the ComposeView exists.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = RecentInputResourceIds.RecentInputViewIds.cvSearchBar;
      ComposeView cvSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchBar == null) {
        break missingId;
      }

      return new RecentInputEdittextBinding((ConstraintLayout) rootView, root, cvSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RecentInputEdittextBinding inflate(LayoutInflater inflater) {
    // Unlike the three-argument overload, this one has no parent and attaches nothing.
    return bind(inflater.inflate(RecentInputResourceIds.RecentInputLayoutIds.recent_input_edittext,
        null, false));
  }
}
