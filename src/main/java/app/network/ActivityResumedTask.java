/*
 * Queued task that tells the delegate's service an activity resumed. It is stamped with the
 * elapsed-realtime reading from when the lifecycle callback built it, not from when it runs.
 */
package app.network;

import android.app.Activity;

import java.util.Objects;

final class ActivityResumedTask extends ScheduledTask {
    final Activity activity;
    final LifecycleCallbacks3 callbacks;

    ActivityResumedTask(LifecycleCallbacks3 callbacks, Activity activity) {
        super(callbacks.delegate, true);
        this.activity = activity;
        Objects.requireNonNull(callbacks);
        this.callbacks = callbacks;
    }

    @Override
    final void execute() {
        Checks.checkNotNull(this.callbacks.delegate.getService())
                .onActivityResumedByScionActivityInfo(ActivityWrapper.fromActivity(this.activity), this.elapsedTimestamp);
    }
}
