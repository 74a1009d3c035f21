/*
 * Three-argument composable lambda that renders bottom-sheet content. It passes its captured
 * connection parameters, coroutine scope, sheet state and two callbacks to ScreenComposables.read,
 * then the SheetContent, Composer and Integer it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class SheetContentLambda5 implements Function3 {
    private ConnectionParams connectionParams;
    private CoroutineScope coroutineScope;
    private MultiBottomSheetState sheetState;
    private Function1 onSelect;
    private Function1 onDismiss;

    public SheetContentLambda5(ConnectionParams connectionParams, CoroutineScope coroutineScope, MultiBottomSheetState sheetState, Function1 onSelect, Function1 onDismiss) {
        this.connectionParams = connectionParams;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a SheetContent, or the cast throws before read runs.
        return ScreenComposables.read(this.connectionParams, this.coroutineScope, this.sheetState, this.onSelect, this.onDismiss, (SheetContent) obj, (Composer) obj2, (Integer) obj3);
    }
}
