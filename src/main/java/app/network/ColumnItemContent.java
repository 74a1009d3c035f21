/*
 * Function3 adapter for column content. It unboxes a ColumnScope, a Composer and an Integer
 * changed mask, then calls ComposableLambdas.ColumnItem with the captured gallery state and click
 * callback placed ahead of them.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ColumnItemContent implements Function3 {
    private GalleryUiState galleryState;
    private Function0 onClick;
    public ColumnItemContent(GalleryUiState galleryState, Function0 onClick) {
        this.galleryState = galleryState;
        this.onClick = onClick;
    }
    public final Object invoke(Object object0, Object object1, Object object2) {
        ColumnScope columnScope0 = (ColumnScope)object0;
        Composer composer0 = (Composer)object1;
        // A null third argument throws NullPointerException on unboxing, and a wrong type throws
        // ClassCastException.
        int changed = ((Integer)object2).intValue();
        return ComposableLambdas.ColumnItem(this.galleryState, this.onClick, columnScope0, composer0, changed);
    }
}
