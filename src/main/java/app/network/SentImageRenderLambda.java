/*
 * Adapter that renders a SentImageActivity's content by calling its static Render with the stored
 * activity and changed flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SentImageRenderLambda implements Function2 {
    private SentImageActivity sentImage;
    private int changed;

    @Override
    public final Object invoke(Object composer, Object force) {
        // Only the composer is taken from the arguments, and force is ignored. Render receives the
        // activity, then the captured changed value, then the composer.
        return SentImageActivity.Render(sentImage, changed, (Composer) composer);
    }

    public SentImageRenderLambda(SentImageActivity sentImage, int changed) {
        this.sentImage = sentImage;
        this.changed = changed;
    }
}
