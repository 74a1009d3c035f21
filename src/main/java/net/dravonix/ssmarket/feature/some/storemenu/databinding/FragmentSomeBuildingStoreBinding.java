/*
 * Gives typed access to the four views of the building store layout, which has a ConstraintLayout
 * root, with no data variables or observers. Both inflate paths end in bind. bind looks up each
 * view by id in a fixed order and either returns a binding holding all of them or throws on the
 * first one it cannot find. The binding holds only references, adds no listeners and needs no call
 * order after creation.
 */
package net.dravonix.ssmarket.feature.some.storemenu.databinding;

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

import app.network.ResourceIds37;

public final class FragmentSomeBuildingStoreBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the given view to ConstraintLayout,
   * which fails for any other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvBuildingFilterBar;

  @NonNull
  public final ComposeView cvGoTop;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentSomeBuildingStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvBuildingFilterBar, @NonNull ComposeView cvGoTop,
      @NonNull RecyclerView rvMain, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cvBuildingFilterBar = cvBuildingFilterBar;
    this.cvGoTop = cvGoTop;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSomeBuildingStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSomeBuildingStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view here, so bind gets the inflated
    // root in both cases; parent, when given, supplies layout parameters.
    View root = inflater.inflate(ResourceIds37.LayoutIds.fragment_some_building_store, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSomeBuildingStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block early, with id still holding the missing view's id.
    missingId: {
      id = ResourceIds37.ViewIds.cvBuildingFilterBar;
      ComposeView cvBuildingFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (cvBuildingFilterBar == null) {
        break missingId;
      }

      id = ResourceIds37.ViewIds.cvGoTop;
      ComposeView cvGoTop = ViewBindings.findChildViewById(rootView, id);
      if (cvGoTop == null) {
        break missingId;
      }

      id = ResourceIds37.ViewIds.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = ResourceIds37.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new FragmentSomeBuildingStoreBinding((ConstraintLayout) rootView, cvBuildingFilterBar,
          cvGoTop, rvMain, swipeRefreshLayout);
    }
    // For example, if rvMain is absent, cvBuildingFilterBar and cvGoTop were already found, id is
    // rvMain's id, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
