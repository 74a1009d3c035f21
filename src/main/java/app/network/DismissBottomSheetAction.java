/*
 * Runs the caller's onDismiss callback, then passes the coroutine scope and a new HideBottomSheet
 * for the stored sheet state to bMR.asInterface, and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

import app.network.bMR;
import kotlinx.coroutines.CoroutineScope;

public final class DismissBottomSheetAction implements Function0 {
    private Function0 onDismiss;
    private CoroutineScope scope;
    private BottomSheetState bottomSheetState;

    @Override
    public final Object invoke() {
        this.onDismiss.invoke();
        // This runs only after onDismiss returns, so if the callback throws, HideBottomSheet is
        // never created or handed on.
        bMR.asInterface(scope, null, null, (Function2) new DomeCounterDetailKt.HideBottomSheet(this.bottomSheetState, null), 3);
        return Unit.INSTANCE;
    }

    public DismissBottomSheetAction(Function0 onDismiss, CoroutineScope scope, BottomSheetState bottomSheetState) {
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.bottomSheetState = bottomSheetState;
    }
}
