/*
 * Gives typed access to a CoordinatorLayout root, its CommonFloatingActionButton fabTop, and a
 * FragmentContainerView. inflate builds the tree from
 * DomeResources2.Layout2.dome_buyingbalance_list_activity, and bind resolves both children before
 * the private constructor stores them.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;

import app.network.DomeResources2;

public final class DomeBuyingbalanceListActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CommonFloatingActionButton fabTop;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private DomeBuyingbalanceListActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommonFloatingActionButton fabTop,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fabTop = fabTop;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DomeBuyingbalanceListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false leave the tree detached, so the caller must attach
    // getRoot.
    return bind(inflater.inflate(DomeResources2.Layout2.dome_buyingbalance_list_activity, null, false));
  }

  @NonNull
  public static DomeBuyingbalanceListActivityBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    // fabTop is looked up before fragmentContainer, so when both are absent the error names
    // fabTop. The root must be a CoordinatorLayout, or the cast in the return throws
    // ClassCastException.
    missingId: {
      id = DomeResources2.Id.fabTop;
      CommonFloatingActionButton fabTop = ViewBindings.findChildViewById(rootView, id);
      if (fabTop == null) {
        break missingId;
      }

      id = DomeResources2.Id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new DomeBuyingbalanceListActivityBinding((CoordinatorLayout) rootView, fabTop,
          fragmentContainer);
    }
    // getResourceName turns the failed id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
