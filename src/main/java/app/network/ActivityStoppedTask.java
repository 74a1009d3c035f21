/*
 * Queued task that forwards an activity stop to the delegate's service. It sends the activity as
 * an ActivityWrapper together with the elapsed time captured when the task was created.
 */
package app.network;

import android.app.Activity;

import java.util.Objects;

final class ActivityStoppedTask extends ScheduledTask {
    final Activity activity;
    final LifecycleCallbacks3 callbacks;

    ActivityStoppedTask(LifecycleCallbacks3 callbacks, Activity activity) {
        super(callbacks.delegate, true);
        this.activity = activity;
        Objects.requireNonNull(callbacks);
        this.callbacks = callbacks;
    }

    @Override
    final void execute() {
        Checks.checkNotNull(this.callbacks.delegate.getService())
                .onActivityStoppedByScionActivityInfo(ActivityWrapper.fromActivity(this.activity), this.elapsedTimestamp);
    }
}
