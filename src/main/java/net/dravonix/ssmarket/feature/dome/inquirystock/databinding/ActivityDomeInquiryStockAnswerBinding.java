/*
 * Binds the answer screen's layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up six required child views by id in a fixed order and
 * returns an object holding them together with the root, or throws at the first view it cannot
 * find. getRoot hands back the same ConstraintLayout that bind received, and the public fields
 * give direct access to the toolbar, list, refresh container, next label and divider.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.R;

public final class ActivityDomeInquiryStockAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final View divider;

  private ActivityDomeInquiryStockAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView nextText, @NonNull View divider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.nextText = nextText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomeInquiryStockAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back detached and is not attached to
    // any parent here, so the caller has to place it in a window or parent itself.
    return bind(inflater.inflate(R.layout.activity_dome_inquiry_stock_answer, null, false));
  }

  @NonNull
  public static ActivityDomeInquiryStockAnswerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block, skips the constructor and lands on the throw below
    // while id still names the failed view. For example, if both rvMain and tvNext are absent,
    // rvMain is checked first and is the one reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout; any other root type fails here
      // with ClassCastException, and only after all six lookups have succeeded.
      return new ActivityDomeInquiryStockAnswerBinding((ConstraintLayout) rootView, appBarLayout,
          recyclerView, swipeRefreshLayout, toolbar, nextText, divider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
