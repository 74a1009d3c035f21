/*
 * Stateless Function3 that casts its three arguments to ColumnScope, Composer and Integer and
 * returns what GalleryScreenSingletonsKt.GalleryColumnContent returns. A wrong type throws
 * ClassCastException.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ColumnContentLambda2 implements Function3 {
    @Override
    public final Object invoke(Object pColumnScope, Object pComposer, Object pInt) {
        ColumnScope columnScope = (ColumnScope) pColumnScope;
        Composer composer =  (Composer) pComposer;
        Integer changed = (Integer) pInt;
        // A null Integer throws NullPointerException when unboxed here.
        return GalleryScreenSingletonsKt.GalleryColumnContent(columnScope, composer, changed.intValue());
    }
}
