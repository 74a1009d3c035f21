package net.dravonix.ssmarket.feature.dome.orderlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.dravonix.ssmarket.R;

/**
 * Binding of activity_dome_order_list_parent: the root FrameLayout is the flContainer the order
 * list fragment is added into.
 */
public final class ActivityDomeOrderListParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityDomeOrderListParentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomeOrderListParentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_dome_order_list_parent, null, false));
  }

  @NonNull
  public static ActivityDomeOrderListParentBinding bind(@NonNull View rootView) {
    FrameLayout root = (FrameLayout) rootView;
    return new ActivityDomeOrderListParentBinding(root, root);
  }
}
