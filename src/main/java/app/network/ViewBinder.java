/*
 * Declares a binder that exposes a root view of type T, on top of ActivityCallbackDefaults.
 */
package app.network;

import android.view.View;

public interface ViewBinder<T extends View> extends ActivityCallbackDefaults {
    T getRoot();
}
