/*
 * Binds the answer-confirmation screen's layout to typed view references. inflate builds the tree
 * and passes the root to bind, which requires four child views found by id: app bar, list, refresh
 * container and toolbar. The first one that is absent stops the lookups and causes a
 * NullPointerException naming its id. Otherwise the views and the ConstraintLayout root are
 * stored, and getRoot returns that root.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.R;

public final class ActivityDomeInquiryStockAnswerConfirmBinding implements ViewBinding {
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

  private ActivityDomeInquiryStockAnswerConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomeInquiryStockAnswerConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The null parent with attachToRoot false returns a detached root that is not attached to any
    // parent here.
    return bind(inflater.inflate(R.layout.activity_dome_inquiry_stock_answer_confirm, null, false));
  }

  @NonNull
  public static ActivityDomeInquiryStockAnswerConfirmBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks to the code after this block with id left on the failed view, so the
    // constructor only ever sees four non-null views.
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

      // The root view must itself be a ConstraintLayout, or this cast throws ClassCastException
      // even though every child was found.
      return new ActivityDomeInquiryStockAnswerConfirmBinding((ConstraintLayout) rootView,
          appBarLayout, recyclerView, swipeRefreshLayout, toolbar);
    }
    // getResourceName gives the package:id/name form of the first missing id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
