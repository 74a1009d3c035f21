/*
 * Extends ActivityCallbackDefaults with one accessor, rootView(), that returns a View.
 */
package app.network;

import android.view.View;

public interface RootViewProvider extends ActivityCallbackDefaults {
    View rootView();
}
