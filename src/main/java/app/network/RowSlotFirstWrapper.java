/*
 * Adapts FeeContainerSingletons2.firstRowContent to a three-argument function, casting its
 * arguments to RowScope, Composer and Integer and returning the callee's result as is.
 */
package app.network;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class RowSlotFirstWrapper implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return FeeContainerSingletons2.firstRowContent((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
