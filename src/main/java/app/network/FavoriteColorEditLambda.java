/*
 * Binds a DomeUploadFavoriteColorEditActivity, cancel and confirm callbacks and an int, and
 * renders FavoriteColorEditContent from them when invoked with a composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditActivity;

public final class FavoriteColorEditLambda implements Function2 {
    private DomeUploadFavoriteColorEditActivity activity;
    private Function0 onCancel;
    private Function0 onConfirm;
    private int counter;

    public FavoriteColorEditLambda(DomeUploadFavoriteColorEditActivity activity, Function0 onCancel, Function0 onConfirm, int counter) {
        this.activity = activity;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The static content function receives the activity explicitly as its first argument;
        // changed is ignored, counter passes without any bit change, and the call's result is
        // returned directly.
        return DomeUploadFavoriteColorEditActivity.FavoriteColorEditContent(
                this.activity,
                this.onCancel,
                this.onConfirm,
                this.counter,
                (Composer) composer
        );
    }
}
