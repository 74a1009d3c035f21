/*
 * Gives every ActivityLifecycleCallbacks method an empty default body, so an implementer overrides
 * only the callbacks it needs. A class implementing it compiles with no overrides, and any
 * callback it leaves out does nothing when invoked.
 */
package app.network;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityLifecycleDefaults extends android.app.Application.ActivityLifecycleCallbacks {
    @Override
    default void onActivityCreated(Activity activity, Bundle bundle) {}
    @Override
    default void onActivityStarted(Activity activity) {}
    @Override
    default void onActivityResumed(Activity activity) {}
    @Override
    default void onActivityPaused(Activity activity) {}
    @Override
    default void onActivityStopped(Activity activity) {}
    @Override
    default void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
    @Override
    default void onActivityDestroyed(Activity activity) {}
}
