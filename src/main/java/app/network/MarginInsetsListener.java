/*
 * Sets the target view's margins from the window insets it receives. Left and top come from the
 * system window insets, and right and bottom come from the stable insets. The insets are then
 * returned unchanged, so they still reach other listeners.
 */
package app.network;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

final class MarginInsetsListener implements View.OnApplyWindowInsetsListener {
  private final View target;

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
    View view2 = this.target;
    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
    // If the view has no layout params yet, its margins are left alone, but the insets are still
    // returned.
    if (marginLayoutParams != null) {
      marginLayoutParams.setMargins(
          windowInsets.getSystemWindowInsetLeft(),
          windowInsets.getSystemWindowInsetTop(),
          windowInsets.getStableInsetRight(),
          windowInsets.getStableInsetBottom());
      // Assigning the params again makes the view request a layout that uses the new margins.
      view2.setLayoutParams(marginLayoutParams);
    }
    return windowInsets;
  }

  MarginInsetsListener(View view) {
    this.target = view;
  }
}
