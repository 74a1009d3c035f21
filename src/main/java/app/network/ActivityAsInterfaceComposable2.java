/*
 * Wraps one activity so DomeUploadActivity.interfaceContent can run as a two-argument composable,
 * taking a Composer and a boxed integer of change flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class ActivityAsInterfaceComposable2 implements Function2 {

    private final DomeUploadActivity activity;

    public ActivityAsInterfaceComposable2(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // The flags arrive boxed and are unboxed here, so a null second argument throws.
        return DomeUploadActivity.interfaceContent(activity, (Composer) p1, ((Integer) p2).intValue());
    }
}
