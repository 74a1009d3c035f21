/*
 * Queued task that reports an activity's creation to the delegate's service, along with the
 * elapsed-realtime reading taken when the task was built and a trimmed copy of the saved state.
 */
package app.network;

import android.app.Activity;
import android.os.Bundle;

import java.util.Objects;

final class ActivityCreatedTask extends ScheduledTask {
    final Bundle params;
    final Activity activity;
    final LifecycleCallbacks3 callbacks;

    ActivityCreatedTask(LifecycleCallbacks3 callbacks, Bundle params, Activity activity) {
        super(callbacks.delegate, true);
        this.params = params;
        this.activity = activity;
        Objects.requireNonNull(callbacks);
        this.callbacks = callbacks;
    }

    @Override
    final void execute() {
        Bundle savedState;
        // A null saved state stays null. Otherwise the new bundle keeps only the screen service
        // entry, and only when its value is a Bundle, so other keys or values give an empty
        // bundle.
        if (this.params != null) {
            savedState = new Bundle();
            if (this.params.containsKey("com.google.app_measurement.screen_service")) {
                Object screenService = this.params.get("com.google.app_measurement.screen_service");
                if (screenService instanceof Bundle) {
                    savedState.putBundle("com.google.app_measurement.screen_service", (Bundle)screenService);
                }
            }
        } else {
            savedState = null;
        }

        Checks.checkNotNull(this.callbacks.delegate.getService())
                .onActivityCreatedByScionActivityInfo(
                        ActivityWrapper.fromActivity(this.activity),
                        savedState,
                        this.elapsedTimestamp
                );
    }
}
