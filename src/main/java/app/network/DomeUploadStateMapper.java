/*
 * Maps any input to DomeUploadActivity.handleResult(activity). The argument is ignored, so every
 * call yields a result from the captured activity alone.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class DomeUploadStateMapper implements Function1 {
    private DomeUploadActivity activity;

    public DomeUploadStateMapper(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override public final Object invoke(Object value) {
        return DomeUploadActivity.handleResult(activity);
    }
}
