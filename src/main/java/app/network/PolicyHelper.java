/*
 * Applies permitUnsafeIntentLaunch to a VM policy builder and returns the builder.
 */
package app.network;

import android.os.StrictMode;

final class PolicyHelper {
    static StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
