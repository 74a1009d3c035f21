/*
 * Composable callback that captures an upload queue activity and an integer key, then renders the
 * activity's screen content by passing both to UploadQueueActivity.screenContent whenever Compose
 * invokes it with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueActivity;

public final class ActivityReadComposable implements Function2 {
    private UploadQueueActivity activity;
    private int key;

    public final Object invoke(Object obj, Object obj2) {
        UploadQueueActivity activity = this.activity;
        int key = this.key;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The value from screenContent is returned as is, so the caller gets exactly what that
        // method yields.
        return UploadQueueActivity.screenContent(activity, key, composer);
    }

    public ActivityReadComposable(UploadQueueActivity activity, int key) {
        this.activity = activity;
        this.key = key;
    }
}
