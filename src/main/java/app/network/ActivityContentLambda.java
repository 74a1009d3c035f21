/*
 * Wraps a SomeCertActivity and an int so that, when called with a Composer, it hands both to
 * SomeCertActivity.composeContent and returns whatever that produces.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo.SomeCertActivity;

public final class ActivityContentLambda implements Function2 {
    private SomeCertActivity activity;
    private int flags;
    public ActivityContentLambda(SomeCertActivity activity, int flags) {
        this.activity = activity;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the first argument is used and must be a Composer or null, or the cast throws
        // ClassCastException; the second argument is ignored.
        return SomeCertActivity.composeContent(activity, flags, (Composer) p1);
    }
}
