/*
 * Runs field injection the first time the activity's context becomes available. It also keeps a
 * static call counter that decides when the cached uptime value is refreshed.
 */
package app.network;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import net.dravonix.ssmarket.feature.main.some.presentation.SomeMainActivity;

public final class InjectingActivityContextListener implements OnContextAvailableListener {
    /**
     * Last value read from Process.getStartUptimeMillis, truncated to an int.
     */
    public static int cachedValue;
    /**
     * Number of cachedUptime calls; it is shared across all instances and never reset.
     */
    public static int callCount;
    // synthetic capture field
    private InjectingActivity activity;

    InjectingActivityContextListener(InjectingActivity injectingActivity) {
        super();
        activity = injectingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectingActivity target = activity;
        // The flag is set before inject runs, so a second context event does not inject again.
        if (!target.injected) {
            target.injected = true;
            ((MainActivityInjector) target.generatedComponent()).inject((SomeMainActivity) target);
        }
    }

    // Refreshes the cached process start uptime on every 9552783rd call.
    public static int cachedUptime() {
        // Example: counts 0 and 9552783 read a fresh value, and counts 1 through 9552782 return
        // the cached one.
        int count = callCount;
        // The first call always refreshes, because 0 % 9552783 is 0.
        int remainder = count % 9552783;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        // The cast keeps only the low 32 bits of the long uptime.
        cachedValue = (int) android.os.Process.getStartUptimeMillis();
        return cachedValue;
    }
}
