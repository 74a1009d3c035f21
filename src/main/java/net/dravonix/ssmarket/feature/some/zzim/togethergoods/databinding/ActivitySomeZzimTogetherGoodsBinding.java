/*
 * Binds the views of one activity layout to typed fields. `inflate` builds the view tree from the
 * layout resource and hands its root to `bind`. `bind` looks up four child views by id and passes
 * them, with the root, to the private constructor. Any lookup that returns null stops the chain
 * and throws a NullPointerException naming the missing id, so a binding object only exists when
 * all four views were found under the root.
 */
package net.dravonix.ssmarket.feature.some.zzim.togethergoods.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;

public final class ActivitySomeZzimTogetherGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private ComposeView cvGoTop;

  @NonNull
  public final ComposeView cvTopBar;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivitySomeZzimTogetherGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvGoTop, @NonNull ComposeView cvTopBar, @NonNull RecyclerView rvMain,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cvGoTop = cvGoTop;
    this.cvTopBar = cvTopBar;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySomeZzimTogetherGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the new root is not attached anywhere and gets
    // no parent layout params, so the caller must attach `getRoot()` itself, for example as the
    // activity content.
    return bind(inflater.inflate(R.layout.activity_some_zzim_together_goods, null, false));
  }

  @NonNull
  public static ActivitySomeZzimTogetherGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight past the return while `id` still
    // holds the id that failed, so the code after the block can report exactly that one.
    missingId: {
      id = R.id.cvGoTop;
      ComposeView cvGoTop = ViewBindings.findChildViewById(rootView, id);
      if (cvGoTop == null) {
        break missingId;
      }

      id = R.id.cvTopBar;
      ComposeView cvTopBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTopBar == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all four children were found.
      return new ActivitySomeZzimTogetherGoodsBinding((ConstraintLayout) rootView, cvGoTop, cvTopBar,
          rvMain, swipeRefreshLayout);
    }
    // `getResourceName` turns the numeric id into its package:type/name form, so the exception
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
