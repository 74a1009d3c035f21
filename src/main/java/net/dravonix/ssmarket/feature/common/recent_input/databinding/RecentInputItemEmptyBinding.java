/*
 * Binds the empty-state layout of the recent-input list: a RelativeLayout root holding one
 * ComposeView with id cvContent. inflate creates the view without a parent and passes it to bind.
 */
package net.dravonix.ssmarket.feature.common.recent_input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;
public final class RecentInputItemEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set only in the constructor; this class exposes just the root through getRoot.
   */
  @NonNull
  private ComposeView cvContent;

  private RecentInputItemEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView cvContent) {
    this.rootView = rootView;
    this.cvContent = cvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentInputItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.recent_input_item_empty, null, false));
  }

  @NonNull
  public static RecentInputItemEmptyBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, a missing cvContent is the only case that reaches the
    // exception below.
    missingId: {
      id = R.id.cvContent;
      ComposeView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new RecentInputItemEmptyBinding((RelativeLayout) rootView, cvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
