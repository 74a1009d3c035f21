/*
 * Wraps one SheetContentState as a two-argument function that passes it, the Composer and the
 * unboxed change mask to ComposableDispatch.sheetStateContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaForwarder implements Function2 {
    private SheetContentState sheetContentState;

    public ComposeLambdaForwarder(SheetContentState sheetContentState) {
        this.sheetContentState = sheetContentState;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // A null second argument fails on unboxing.
        return ComposableDispatch.sheetStateContent(sheetContentState, (Composer)$composer, ((Integer)$changed).intValue());
    }
}
