/*
 * Forwards a Compose call to DomeUploadActivity.composeMedia with the captured activity. The
 * Composer is cast and changed is unboxed, so a wrong type or a null fails before the call.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class DomeUploadMediaComposable implements Function2 {
    private DomeUploadActivity activity;

    public DomeUploadMediaComposable(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override public final Object invoke(Object composer, Object changed) {
        return DomeUploadActivity.composeMedia(activity, (Composer)composer, ((Integer)changed).intValue());
    }
}
