/*
 * Casts its three arguments to a ColumnScope, a Composer and an int and returns
 * ReceiptScreenSingletons.columnOverlay for them. It captures no state, so every instance behaves
 * alike.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ColumnOverlayComposable implements Function3 {
    @Override
    public final Object invoke(Object args, Object args2, Object changed) {
        final ColumnScope $this$Column = (ColumnScope)args;
        final  Composer $composer = (Composer)args2;
        final int $changed = ((Integer)changed).intValue();
        return ReceiptScreenSingletons.columnOverlay($this$Column,$composer,$changed);
    }
}
