/*
 * Wraps a layout whose root is a single FrameLayout. inflate builds the tree with no parent and
 * passes it to bind, which stores that root for getRoot.
 */
package net.dravonix.ssmarket.feature.dome.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.network.MyTradeResourceIds.MyTradeLayoutIds;

public final class ActivityDomeMyTradeListParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public FrameLayout container;

  private ActivityDomeMyTradeListParentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomeMyTradeListParentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(MyTradeLayoutIds.activity_dome_my_trade_list_parent, null, false));
  }

  @NonNull
  public static ActivityDomeMyTradeListParentBinding bind(@NonNull View rootView) {
    // bind rejects a null view with a NullPointerException named after the parameter, before any
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root itself is the container, so container and getRoot return
    // the same view. A root that is not a FrameLayout fails here with a ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityDomeMyTradeListParentBinding((FrameLayout) rootView, container);
  }
}
