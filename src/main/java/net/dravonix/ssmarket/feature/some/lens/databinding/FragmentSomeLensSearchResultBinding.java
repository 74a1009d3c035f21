/*
 * Binds the search-results fragment layout: four Compose hosts, a floating button, three frame
 * containers, a RecyclerView and a SwipeRefreshLayout under a ConstraintLayout root. Both inflate
 * overloads end in bind, and the one-argument form passes no parent and no attach. bind looks up
 * the ten required children in a fixed order. If all are present it returns a binding that exposes
 * each as a public final field; otherwise it throws with the resource name of the first one
 * missing.
 */
package net.dravonix.ssmarket.feature.some.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;

import app.network.SomeLensResources;

public final class FragmentSomeLensSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvCategories;

  @NonNull
  public final ComposeView cvCount;

  @NonNull
  public final ComposeView cvMembershipSuggestion;

  @NonNull
  public final ComposeView cvTopbar;

  /**
   * Typed as the app's CommonFloatingActionButton, so the view under the fabTop id must be that
   * class or a subclass.
   */
  @NonNull
  public final CommonFloatingActionButton fabTop;

  @NonNull
  public final FrameLayout flCountContainer;

  @NonNull
  public final FrameLayout flMembershipSuggestionContainer;

  /**
   * Looked up and stored like the other containers; bind only checks that a FrameLayout exists
   * under this id.
   */
  @NonNull
  public final FrameLayout flUserInteractionBlocker;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * Stored as its own field, separate from rvMain; bind does not check how the two views are
   * nested.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentSomeLensSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvCategories, @NonNull ComposeView cvCount,
      @NonNull ComposeView cvMembershipSuggestion, @NonNull ComposeView cvTopbar,
      @NonNull CommonFloatingActionButton fabTop, @NonNull FrameLayout flCountContainer,
      @NonNull FrameLayout flMembershipSuggestionContainer,
      @NonNull FrameLayout flUserInteractionBlocker, @NonNull RecyclerView rvMain,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cvCategories = cvCategories;
    this.cvCount = cvCount;
    this.cvMembershipSuggestion = cvMembershipSuggestion;
    this.cvTopbar = cvTopbar;
    this.fabTop = fabTop;
    this.flCountContainer = flCountContainer;
    this.flMembershipSuggestionContainer = flMembershipSuggestionContainer;
    this.flUserInteractionBlocker = flUserInteractionBlocker;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSomeLensSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller is responsible for placing getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSomeLensSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters, since attach is false here. The explicit
    // addView below does the attaching, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(SomeLensResources.LayoutIds.fragment_some_lens_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSomeLensSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id still set to the id just searched. For example, if
    // rvMain and swipeRefreshLayout are both missing, the message names rvMain because it is
    // looked up first.
    missingId: {
      id = SomeLensResources.ViewIds.cvCategories;
      ComposeView cvCategories = ViewBindings.findChildViewById(rootView, id);
      if (cvCategories == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.cvCount;
      ComposeView cvCount = ViewBindings.findChildViewById(rootView, id);
      if (cvCount == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.cvMembershipSuggestion;
      ComposeView cvMembershipSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (cvMembershipSuggestion == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.cvTopbar;
      ComposeView cvTopbar = ViewBindings.findChildViewById(rootView, id);
      if (cvTopbar == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.fabTop;
      CommonFloatingActionButton fabTop = ViewBindings.findChildViewById(rootView, id);
      if (fabTop == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.flCountContainer;
      FrameLayout flCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCountContainer == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.flMembershipSuggestionContainer;
      FrameLayout flMembershipSuggestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMembershipSuggestionContainer == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.flUserInteractionBlocker;
      FrameLayout flUserInteractionBlocker = ViewBindings.findChildViewById(rootView, id);
      if (flUserInteractionBlocker == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = SomeLensResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The constructor is reached only after all ten lookups succeed, so no field of a returned
      // binding is null.
      return new FragmentSomeLensSearchResultBinding((ConstraintLayout) rootView, cvCategories,
          cvCount, cvMembershipSuggestion, cvTopbar, fabTop, flCountContainer,
          flMembershipSuggestionContainer, flUserInteractionBlocker, rvMain, swipeRefreshLayout);
    }
    // Turns the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
