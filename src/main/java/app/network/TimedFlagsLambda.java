/*
 * Re-runs the wholesale timer composable with the time, enabled flag and the two flag integers
 * captured at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TimedFlagsLambda implements Function2 {
    /**
     * Held unchanged for the lambda's lifetime, so each restart passes the same time rather than a
     * newly computed one.
     */
    private long timeMillis;
    private boolean enabled;
    private int changed;
    private int defaultFlags;

    public TimedFlagsLambda(long timeMillis, boolean enabled, int changed, int defaultFlags) {
        this.timeMillis = timeMillis;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long timeMillis = this.timeMillis;
        boolean enabled = this.enabled;
        int changed = this.changed;
        int flags = this.defaultFlags;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The caller's Integer is cast but not used. Arguments keep the constructor's order, with
        // the Composer added last.
        return DomeRankMetricWholesaleScreenKt.wholesaleTimer(timeMillis, enabled, changed, flags, composer);
    }
}
