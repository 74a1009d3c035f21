/*
 * Wraps one activity so DomeUploadActivity.writeContent runs as a two-argument composable,
 * forwarding the cast Composer and unboxed change flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class ActivityWriteComposable implements Function2 {

    private final DomeUploadActivity activity;

    public ActivityWriteComposable(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // A null flags argument fails on unboxing.
        return DomeUploadActivity.writeContent(activity, (Composer) p1, ((Integer) p2).intValue());
    }
}
