package x;

import android.view.View;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * androidx ViewBindings.findChildViewById under the names the generated binding classes call:
 * the view below rootView (not rootView itself) with the id, or null.
 */
public final class ViewFinder {
  private ViewFinder() {
  }

  @Nullable
  public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  @Nullable
  public static <T extends View> T findChildView(View rootView, @IdRes int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  @Nullable
  public static <T extends View> T requireView(View rootView, @IdRes int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
