/*
 * Composable content lambda that calls DomeVideoPickActivity.content with the captured activity
 * and int, and the composer from its first argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.videopick.DomeVideoPickActivity;

public final class VideoPickContentComposable implements Function2 {

    private DomeVideoPickActivity activity;

    private int mode;

    public VideoPickContentComposable(DomeVideoPickActivity activity, int i) {
        this.activity = activity;
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DomeVideoPickActivity activity = this.activity;
        int i = this.mode;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The Integer argument is cast but not used, and content's result is returned as is rather
        // than Unit.
        return DomeVideoPickActivity.content(activity, i, composer);
    }
}
