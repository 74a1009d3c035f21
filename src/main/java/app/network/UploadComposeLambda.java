/*
 * Function2 bridge to DomeUploadActivity.Compose: the held activity, the Composer argument and the
 * unboxed Integer are passed straight through.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class UploadComposeLambda implements Function2 {
    private DomeUploadActivity activity;

    public UploadComposeLambda(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return DomeUploadActivity.Compose(activity, (Composer) arg1, ((Integer) arg2).intValue());
    }
}
