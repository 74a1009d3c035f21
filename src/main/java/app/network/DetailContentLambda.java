/*
 * Binds an image detail activity and a flags value so that the activity's static content function
 * can serve as a two-argument composable body.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Kotlin lambda: function2
public final class DetailContentLambda implements Function2 {
    private ImageDetailActivity activity;
    private int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ImageDetailActivity activity = this.activity;
        int flags = this.flags;
        Composer composer = (Composer) composerArg;
        // The caller's change flags are ignored; the captured flags go in instead, and content's
        // result is returned unchanged.
        return ImageDetailActivity.content(activity, flags, composer);
    }

    public DetailContentLambda(ImageDetailActivity activity, int flags) {
        this.activity = activity;
        this.flags = flags;
    }
}
