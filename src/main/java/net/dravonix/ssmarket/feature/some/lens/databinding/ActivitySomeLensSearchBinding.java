/*
 * Wraps the search screen layout, whose only required child is a fragment container. inflate
 * builds the tree without a parent and hands it to bind. bind returns a binding holding the root
 * and the container, or throws naming the container's id if it is absent.
 */
package net.dravonix.ssmarket.feature.some.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.SomeLensResources;

public final class ActivitySomeLensSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvContainer;

  private ActivitySomeLensSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvContainer) {
    this.rootView = rootView;
    this.fcvContainer = fcvContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySomeLensSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(net.dravonix.ssmarket.R.layout.activity_some_lens_search, null, false));
  }

  @NonNull
  public static ActivitySomeLensSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This container is the one lookup whose failure can produce the exception below.
      id = SomeLensResources.ViewIds.fcvContainer;
      FragmentContainerView fcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcvContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException here.
      return new ActivitySomeLensSearchBinding((ConstraintLayout) rootView, fcvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
