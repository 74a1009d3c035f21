/*
 * View binding for activity_some_zzim. inflate creates the view tree, and bind finds each required
 * child by id and keeps typed references to them. Every listed child must exist, or bind throws a
 * NullPointerException that names the first missing id. Adding or removing one of these views
 * therefore means editing both the fields and bind.
 */
package net.dravonix.ssmarket.feature.some.zzim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;

import net.dravonix.ssmarket.R;

public final class ActivitySomeZzimBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout, since bind passes the root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  private CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CheckedTextView ctvTotalSelect;

  @NonNull
  public final ComposeView cvFilterBar;

  @NonNull
  public final CommonFloatingActionButton fabTop;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flDeleteAll;

  @NonNull
  public final FrameLayout flDeleteArea;

  @NonNull
  private LinearLayout llTopFilterArea;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSelectionCount;

  private ActivitySomeZzimBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CheckedTextView ctvTotalSelect,
      @NonNull ComposeView cvFilterBar, @NonNull CommonFloatingActionButton fabTop,
      @NonNull FrameLayout flDelete, @NonNull FrameLayout flDeleteAll,
      @NonNull FrameLayout flDeleteArea, @NonNull LinearLayout llTopFilterArea,
      @NonNull RecyclerView rvMain, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvSelectionCount) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ctvTotalSelect = ctvTotalSelect;
    this.cvFilterBar = cvFilterBar;
    this.fabTop = fabTop;
    this.flDelete = flDelete;
    this.flDeleteAll = flDeleteAll;
    this.flDeleteArea = flDeleteArea;
    this.llTopFilterArea = llTopFilterArea;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSelectionCount = tvSelectionCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySomeZzimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach getRoot()
    // itself.
    return bind(inflater.inflate(R.layout.activity_some_zzim, null, false));
  }

  /**
   * Throws ClassCastException if the root is not a CoordinatorLayout, before any child lookup.
   */
  @NonNull
  public static ActivitySomeZzimBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it is the first id whose view was not found.
    int id;
    missingId: {
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ctvTotalSelect;
      // Only descendants of rootView are searched. A view of the wrong class fails the cast on
      // assignment instead of yielding null.
      CheckedTextView ctvTotalSelect = ViewBindings.findChildViewById(rootView, id);
      if (ctvTotalSelect == null) {
        break missingId;
      }

      id = R.id.cvFilterBar;
      ComposeView cvFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterBar == null) {
        break missingId;
      }

      id = R.id.fabTop;
      CommonFloatingActionButton fabTop = ViewBindings.findChildViewById(rootView, id);
      if (fabTop == null) {
        break missingId;
      }

      id = R.id.flDelete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.flDeleteAll;
      FrameLayout flDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (flDeleteAll == null) {
        break missingId;
      }

      id = R.id.flDeleteArea;
      FrameLayout flDeleteArea = ViewBindings.findChildViewById(rootView, id);
      if (flDeleteArea == null) {
        break missingId;
      }

      id = R.id.llTopFilterArea;
      LinearLayout llTopFilterArea = ViewBindings.findChildViewById(rootView, id);
      if (llTopFilterArea == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSelectionCount;
      TextView tvSelectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionCount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new ActivitySomeZzimBinding((CoordinatorLayout) rootView, coordinatorLayout,
          ctvTotalSelect, cvFilterBar, fabTop, flDelete, flDeleteAll, flDeleteArea, llTopFilterArea,
          rvMain, swipeRefreshLayout, tvSelectionCount);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
