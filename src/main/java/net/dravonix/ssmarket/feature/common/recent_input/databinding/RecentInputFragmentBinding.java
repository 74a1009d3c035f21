/*
 * Binds the recent-input fragment layout, exposing its header, two item slots, recent-search area,
 * main RecyclerView and four text views as public fields. The one-argument inflate delegates to
 * the three-argument one with no parent, which hands the inflated root to bind. bind resolves the
 * nine children in a fixed order and stops at the first one missing, naming it in the thrown
 * exception.
 */
package net.dravonix.ssmarket.feature.common.recent_input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;
public final class RecentInputFragmentBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, unlike the child views, which are public
   * final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout flItem1;

  @NonNull
  public final FrameLayout flItem2;

  @NonNull
  public final RelativeLayout rlRecentSearch;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  private RecentInputFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull FrameLayout flItem1,
      @NonNull FrameLayout flItem2, @NonNull RelativeLayout rlRecentSearch,
      @NonNull RecyclerView rvMain, @NonNull TextView tvCaption, @NonNull TextView tvDeleteAll,
      @NonNull TextView tvItem1, @NonNull TextView tvItem2) {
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
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still gives the root layout params from parent.
    // The root is added only when attachToParent is true, so parent may be null when the flag is
    // false but must be non-null when it is true.
    View root = inflater.inflate(R.layout.recent_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentInputFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on any break id names the view that was not
    // found. For example, a layout lacking tvCaption passes the first five checks and reports
    // tvCaption.
    missingId: {
      id = R.id.clHeader;
      // findChildViewById returns null when no matching view is found, and a null here ends
      // binding.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.flItem1;
      FrameLayout flItem1 = ViewBindings.findChildViewById(rootView, id);
      if (flItem1 == null) {
        break missingId;
      }

      id = R.id.flItem2;
      FrameLayout flItem2 = ViewBindings.findChildViewById(rootView, id);
      if (flItem2 == null) {
        break missingId;
      }

      id = R.id.rlRecentSearch;
      RelativeLayout rlRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlRecentSearch == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvDeleteAll;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tvItem1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tvItem2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      // The binding is built only after all nine views are found. Casting the root to LinearLayout
      // fails with ClassCastException for any other root type.
      return new RecentInputFragmentBinding((LinearLayout) rootView, clHeader, flItem1, flItem2,
          rlRecentSearch, rvMain, tvCaption, tvDeleteAll, tvItem1, tvItem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
