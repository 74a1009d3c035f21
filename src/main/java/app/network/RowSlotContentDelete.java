/*
 * Stateless three-argument function that casts its arguments to a RowScope, a Composer and a boxed
 * Integer, then returns RowSlotContents.DeleteSlot's result.
 */
package app.network;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class RowSlotContentDelete implements Function3 {
    public RowSlotContentDelete() {
    }
    @Override
    public final Object invoke(Object p1,Object p2,Object p3) {
        return RowSlotContents.DeleteSlot((RowScope)(p1), (Composer)(p2), ((Integer)(p3)).intValue());
    }
}
