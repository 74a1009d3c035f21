/*
 * Binds the recent-input activity layout. inflate creates the layout with no parent, and bind
 * locates its two FrameLayout children by id and wraps them with the LinearLayout root. bind
 * checks the children in a fixed order and reports the first one missing.
 */
package net.dravonix.ssmarket.feature.common.recent_input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;

public final class ActivityRecentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  private FrameLayout flRecentSearchContainer;

  @NonNull
  private FrameLayout flRecentSearchTop;

  private ActivityRecentInputBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRecentSearchContainer, @NonNull FrameLayout flRecentSearchTop) {
    this.rootView = rootView;
    this.flRecentSearchContainer = flRecentSearchContainer;
    this.flRecentSearchTop = flRecentSearchTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller must
    // attach it.
    return bind(inflater.inflate(R.layout.activity_recent_input, null, false));
  }

  @NonNull
  public static ActivityRecentInputBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block lets the code below
    // name exactly the view that was not found.
    missingId: {
      id = R.id.flRecentSearchContainer;
      FrameLayout flRecentSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRecentSearchContainer == null) {
        break missingId;
      }

      id = R.id.flRecentSearchTop;
      FrameLayout flRecentSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (flRecentSearchTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails with ClassCastException rather
      // than the missing-view error.
      return new ActivityRecentInputBinding((LinearLayout) rootView, flRecentSearchContainer,
          flRecentSearchTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
