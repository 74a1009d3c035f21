/*
 * Stateless Function3 that forwards scope, composer and change flags to
 * AlbumScreenSingletons.gridItemContent; the third argument must be an Integer, since it is cast
 * and unboxed.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyGridItemContentLambda implements Function3 {
    public final Object invoke(Object scope, Object composer, Object changed) {
        return AlbumScreenSingletons.gridItemContent((LazyGridItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
