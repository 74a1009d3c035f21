package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;

import x.ResourceIds;

/**
 * A view binding class for the layout R.layout.dummy_layout.
 */
public final class DummyLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Required by bind but kept private, so callers reach only the root.
   */
  private CommonFloatingActionButton fab;

  private DummyLayoutBinding(FrameLayout rootView, CommonFloatingActionButton fab) {
    this.rootView = rootView;
    this.fab = fab;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates a view binding from the specified inflater.
   */
  public static DummyLayoutBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(ResourceIds.layout.dummy_layout, null, false);
    return DummyLayoutBinding.bind(view);
  }

  /**
   * Binds the view beneath the specified root view.
   */
  public static DummyLayoutBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id always holds the view being looked up, so after a break it names the first missing view
    // for the exception below.
    missingId: {
      id = ResourceIds.id.fabTop;
      CommonFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DummyLayoutBinding((FrameLayout) rootView, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
