/*
 * A stateless Function3 that forwards its scope, Composer and int to
 * StoreStyleManagementComposables.GridItemHeader.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class GridItemHeaderLambda implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // A null p2 throws NullPointerException.
        return StoreStyleManagementComposables.GridItemHeader((LazyGridItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
    }
}
