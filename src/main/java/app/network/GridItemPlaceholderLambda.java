/*
 * Stateless adapter that forwards its cast grid item scope, Composer and integer flags to
 * StoreStyleManagementScreenLambdas.GridItemPlaceholder and returns its result.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class GridItemPlaceholderLambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return StoreStyleManagementScreenLambdas.GridItemPlaceholder((LazyGridItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
