/*
 * Wraps a zero-argument content function as a Function2 that passes it to
 * SheetContentFactory.actionSlot along with the composer and change flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionSlotLambda implements Function2 {
    private Function0 content;

    public ActionSlotLambda(Function0 content) {
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Both casts fail at once if the caller passes a non-Composer or a non-Integer.
        return SheetContentFactory.actionSlot(this.content, (Composer) composer, ((Integer) changed).intValue());
    }
}
