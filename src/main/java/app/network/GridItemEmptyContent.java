/*
 * Forwards a lazy grid item scope, composer and Integer changed value to GridItemEmpty and returns
 * its result; a changed value that is not an Integer fails the cast.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class GridItemEmptyContent implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return DomeUploadCategorySingletons.GridItemEmpty(
                (LazyGridItemScope) scope,
                (Composer) composer,
                ((Integer) changed).intValue()
        );
    }
}
