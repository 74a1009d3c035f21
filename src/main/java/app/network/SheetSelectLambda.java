/*
 * Handles a selection from a bottom sheet: the boxed long id goes to the captured callback, then a
 * HideSheetEffect for the captured sheet state is handed with the coroutine scope to
 * bMR.asInterface.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

import app.network.bMR;
import kotlinx.coroutines.CoroutineScope;

public final class SheetSelectLambda implements Function1 {
    private Function1 callback;
    private CoroutineScope scope;
    private MultiBottomSheetState sheetState;

    @Override
    public final Object invoke(Object unused) {
        // The argument must be a Long; an Integer or null makes the cast or unboxing throw before
        // the callback runs.
        long itemId = ((Long) unused).longValue();
        Function1 callback = this.callback;
        CoroutineScope scope = this.scope;
        MultiBottomSheetState sheetState = this.sheetState;
        // The callback runs before the hide effect is handed off, so the selection is delivered
        // even if that later call fails.
        callback.invoke(itemId);
        bMR.asInterface(scope, null, null, (Function2) new HideSheetEffect(sheetState, null), 3);
        return Unit.INSTANCE;
    }

    public SheetSelectLambda(Function1 onItemSelected, CoroutineScope scope, MultiBottomSheetState sheetState) {
        this.callback = onItemSelected;
        this.scope = scope;
        this.sheetState = sheetState;
    }
}
