/*
 * Receives the application's activity lifecycle callbacks. For each one it builds the matching
 * task and hands it to the delegate's schedule method instead of calling the service directly.
 * Because ScheduledTask reads the clocks in its constructor, event times reflect when each
 * callback fired.
 */
package app.network;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;

final class LifecycleCallbacks3 implements Application.ActivityLifecycleCallbacks {
    final ServiceDelegate delegate;

    LifecycleCallbacks3(ServiceDelegate serviceDelegate) {
        Objects.requireNonNull(serviceDelegate);
        this.delegate = serviceDelegate;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityCreatedTask task = new ActivityCreatedTask(this, bundle, activity);
        this.delegate.schedule(task);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ActivityDestroyedTask task = new ActivityDestroyedTask(this, activity);
        this.delegate.schedule(task);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ActivityPausedTask task = new ActivityPausedTask(this, activity);
        this.delegate.schedule(task);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityResumedTask task = new ActivityResumedTask(this, activity);
        this.delegate.schedule(task);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        BundleFuture future = new BundleFuture();
        ActivitySaveStateTask task = new ActivitySaveStateTask(this, activity, future);
        this.delegate.schedule(task);
        // Wait up to 50 ms for the service to supply state to save.
        Bundle savedState = future.awaitBundle(50L);
        // Only save-state waits for a result, which the task delivers through the future. A null
        // result leaves the outgoing bundle untouched. A non-null result has every entry copied
        // in, overwriting any keys with the same name.
        if (savedState != null) {
            bundle.putAll(savedState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ActivityStartedTask task = new ActivityStartedTask(this, activity);
        this.delegate.schedule(task);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityStoppedTask task = new ActivityStoppedTask(this, activity);
        this.delegate.schedule(task);
    }
}
