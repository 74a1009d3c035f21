/*
 * Adapts BottomSheetSingletons.columnContent to a three-argument function by casting its arguments
 * to ColumnScope, Composer and an unboxed Integer, and returns that call's result.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

public final class ColumnScopeLambda implements kotlin.jvm.functions.Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return BottomSheetSingletons.columnContent((ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
