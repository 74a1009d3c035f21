/*
 * View binding for the order list activity layout, whose root is itself a FrameLayout. inflate
 * creates the layout with no parent and passes it to bind, which casts the root once and keeps it
 * in two places: the private rootView returned by getRoot and the public layout field. No child
 * views are looked up.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.dravonix.ssmarket.R;

public final class ActivityDomeOrderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public FrameLayout layout;

  private ActivityDomeOrderListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layout) {
    this.rootView = rootView;
    // layout starts as the same object as rootView; being public and not final, reassigning it
    // leaves getRoot unchanged.
    this.layout = layout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_dome_order_list, null, false));
  }

  @NonNull
  public static ActivityDomeOrderListBinding bind(@NonNull View rootView) {
    // Rejects null with the parameter name as the message; a plain cast would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout layout = (FrameLayout) rootView;

    return new ActivityDomeOrderListBinding((FrameLayout) rootView, layout);
  }
}
