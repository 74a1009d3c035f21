/*
 * Compose lambda that renders DomeUploadActivity.ScreenContent for the held activity, casting its
 * first argument to Composer and unboxing the second as an int.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class UploadCallbackLambda implements Function2 {
    private DomeUploadActivity activity;

    public UploadCallbackLambda(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return DomeUploadActivity.ScreenContent(activity, (Composer) arg1, ((Integer) arg2).intValue());
    }
}
