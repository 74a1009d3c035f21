/*
 * View binding for the activity layout of the user's trade list, where the root view is a
 * FrameLayout. inflate inflates that layout detached from any parent and delegates to bind, which
 * casts the root and stores the same object both as rootView, returned by getRoot, and as the
 * public layout field. No child views are looked up.
 */
package net.dravonix.ssmarket.feature.dome.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.dravonix.ssmarket.R;

public final class ActivityDomeMyTradeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public FrameLayout layout;

  private ActivityDomeMyTradeListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layout) {
    this.rootView = rootView;
    // Both fields refer to one FrameLayout; assigning layout later does not alter what getRoot
    // returns.
    this.layout = layout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomeMyTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_dome_my_trade_list, null, false));
  }

  @NonNull
  public static ActivityDomeMyTradeListBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name, since a cast alone would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    FrameLayout layout = (FrameLayout) rootView;

    return new ActivityDomeMyTradeListBinding((FrameLayout) rootView, layout);
  }
}
