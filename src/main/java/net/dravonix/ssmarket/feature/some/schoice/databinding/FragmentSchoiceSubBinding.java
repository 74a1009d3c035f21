/*
 * Binds the fragment_schoice_sub layout. It reads the same three ids as the main screen's binding:
 * cvGoTop, rvMain and swipeRefreshLayout. inflate creates the tree without attaching it,
 * optionally adds it to the parent, and then calls bind. bind resolves each child view by id and
 * returns a holder with fixed fields. A missing id makes bind throw a NullPointerException
 * carrying that id's resource name. No other state is kept beyond the four view references.
 */
package net.dravonix.ssmarket.feature.some.schoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.SaleGoodsR;

public final class FragmentSchoiceSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentSchoiceSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoiceSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given: this applies the parent's layout params now
    // and leaves adding the view to the attachToParent check.
    View root = inflater.inflate(SaleGoodsR.Layouts.fragment_schoice_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoiceSubBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the lookup that failed. Because the checks run in
    // sequence, if both rvMain and swipeRefreshLayout are absent, only rvMain is named.
    missingId: {
      id = SaleGoodsR.Ids.cvGoTop;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = SaleGoodsR.Ids.rvMain;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = SaleGoodsR.Ids.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded. The unchecked cast requires
      // the layout's root to be a ConstraintLayout.
      return new FragmentSchoiceSubBinding((ConstraintLayout) rootView, composeView, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name found for the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSchoiceSubBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }
}
