/*
 * Binds the recent-input search-bar layout. The ConstraintLayout root doubles as containerLayout,
 * and its one required child is the ComposeView with id cvSearchBar, exposed as searchBar. Both
 * inflate overloads end in bind, which throws with the resource name when that child is absent.
 */
package net.dravonix.ssmarket.feature.common.recent_input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;
public final class RecentInputEdittextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ComposeView searchBar;

  private RecentInputEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ComposeView searchBar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentInputEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.recent_input_edittext, null, false));
  }

  @NonNull
  public static RecentInputEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent, and the
    // next line adds it explicitly. Parent must be non-null here, because addView is called on it.
    View root = inflater.inflate(R.layout.recent_input_edittext, parent, false);
    parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static RecentInputEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerLayout is the root itself, so both fields refer to the same view. A root that is
      // not a ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.cvSearchBar;
      ComposeView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new RecentInputEdittextBinding((ConstraintLayout) rootView, containerLayout,
          searchBar);
    }
    // getResourceName turns the numeric id into its resource name for the message; for an id
    // unknown to the resources it throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
