/*
 * Function2 adapter that casts the Composer, unboxes the changed int and calls
 * ComposableLambdas.ItemAction after the captured gallery state and click callback.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemActionLambda implements Function2 {
    private GalleryUiState galleryState;
    private Function0 onClick;
    public ItemActionLambda(GalleryUiState galleryState, Function0 onClick) {
        this.galleryState = galleryState;
        this.onClick = onClick;
    }
    public final Object invoke(Object object0, Object object1) {
        Composer composer0 = (Composer)object0;
        // A null second argument throws NullPointerException here.
        int changed = ((Integer)object1).intValue();
        return ComposableLambdas.ItemAction(this.galleryState, this.onClick, composer0, changed);
    }
}
