/*
 * Binds an activity and a flags value, so Compose can later call renderScreen through a
 * two-argument lambda.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.login.presentation.periodicpw.PeriodicPasswordChangeActivity;

public final class PeriodicPasswordActivityLambda implements Function2 {

    private int flags;
    private PeriodicPasswordChangeActivity activity;
    public PeriodicPasswordActivityLambda(PeriodicPasswordChangeActivity activity, int flags) {
        this.activity = activity;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is ignored. The flags come from construction, not from the caller's
        // change bits.
        return PeriodicPasswordChangeActivity.renderScreen(activity, flags, (Composer) p1);
    }
}
