/*
 * Wraps an inflated recent-search input layout and holds typed references to its root
 * ConstraintLayout, the edit text, the search icon, the cancel text and two frame layouts. Both
 * inflate overloads end in bind, which looks up every required child by id and throws if any is
 * absent. A returned binding therefore has all of its fields set.
 */
package net.dravonix.ssmarket.core.ui.recent_input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.rankrolling2.R;
import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText;

public final class RecentInputEdittextOutterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root to ConstraintLayout and
   * passes it for both arguments.
   */
  @NonNull
  public final ConstraintLayout clSearchContainer;

  @NonNull
  public final SsmEditText etTopRecentSearch;

  @NonNull
  public final FrameLayout flHidden;

  @NonNull
  public final FrameLayout flHiddenClear;

  @NonNull
  public final ImageView ivTopSearch;

  @NonNull
  public final TextView tvTopCancel;

  private RecentInputEdittextOutterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchContainer, @NonNull SsmEditText etTopRecentSearch,
      @NonNull FrameLayout flHidden, @NonNull FrameLayout flHiddenClear,
      @NonNull ImageView ivTopSearch, @NonNull TextView tvTopCancel) {
    this.rootView = rootView;
    this.clSearchContainer = clSearchContainer;
    this.etTopRecentSearch = etTopRecentSearch;
    this.flHidden = flHidden;
    this.flHiddenClear = flHiddenClear;
    this.ivTopSearch = ivTopSearch;
    this.tvTopCancel = tvTopCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentInputEdittextOutterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentInputEdittextOutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachment
    // is done by hand below, so the view is added at most once. With attachToParent true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.recent_input_edittext_outter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentInputEdittextOutterBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    ConstraintLayout clSearchContainer = (ConstraintLayout) rootView;
    int id;
    // Each step stores the id before its lookup, so after a break the variable names the first
    // missing view in lookup order. For example, if both flHidden and tvTopCancel are absent, the
    // message names flHidden.
    missingId: {
      id = R.id.etTopRecentSearch;
      SsmEditText etTopRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (etTopRecentSearch == null) {
        break missingId;
      }
      id = R.id.flHidden;
      FrameLayout flHidden = ViewBindings.findChildViewById(rootView, id);
      if (flHidden == null) {
        break missingId;
      }
      id = R.id.flHiddenClear;
      FrameLayout flHiddenClear = ViewBindings.findChildViewById(rootView, id);
      if (flHiddenClear == null) {
        break missingId;
      }
      id = R.id.ivTopSearch;
      ImageView ivTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSearch == null) {
        break missingId;
      }
      id = R.id.tvTopCancel;
      TextView tvTopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCancel == null) {
        break missingId;
      }
      return new RecentInputEdittextOutterBinding((ConstraintLayout) rootView, clSearchContainer,
          etTopRecentSearch, flHidden, flHiddenClear, ivTopSearch, tvTopCancel);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
