/*
 * Sets the target view's top padding to the system window top inset, keeps its start, end and
 * bottom padding, and returns the insets unchanged. The top padding is replaced rather than added
 * to, so repeated inset dispatches do not build up.
 */
package app.network;

import android.view.View;
import android.view.WindowInsets;

final class TopPaddingInsetsListener implements View.OnApplyWindowInsetsListener {
  private final View target;

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
    View view2 = this.target;
    view2.setPaddingRelative(
        view2.getPaddingStart(),
        windowInsets.getSystemWindowInsetTop(),
        view2.getPaddingEnd(),
        view2.getPaddingBottom());
    return windowInsets;
  }

  TopPaddingInsetsListener(View view) {
    this.target = view;
  }
}
