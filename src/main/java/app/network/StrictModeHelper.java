/*
 * When the feature flag is on, loosens the VM policy to permit unsafe intent launches, and returns
 * the prior policy so callers can restore it.
 */
package app.network;

import android.os.StrictMode;

public final class StrictModeHelper {
    public static StrictMode.VmPolicy permitUnsafeIntentLaunchIfEnabled() {
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (FeatureFlags.isEnabled()) {
            StrictMode.setVmPolicy(PolicyHelper.permitUnsafeIntentLaunch(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        return vmPolicy;
    }
}
