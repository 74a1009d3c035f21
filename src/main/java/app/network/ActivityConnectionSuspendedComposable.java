/*
 * Wraps one activity so DomeUploadActivity.suspendedContent runs as a two-argument composable,
 * forwarding the cast Composer and unboxed change flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class ActivityConnectionSuspendedComposable implements Function2 {

    private final DomeUploadActivity activity;

    public ActivityConnectionSuspendedComposable(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // A non-Composer first argument fails the cast.
        return DomeUploadActivity.suspendedContent(activity, (Composer) p1, ((Integer) p2).intValue());
    }
}
