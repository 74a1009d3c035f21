/*
 * Function0 that hands the stored coroutine scope and a new CollapseBottomSheet for the stored
 * sheet state to bMR.asInterface, then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

import app.network.bMR;
import kotlinx.coroutines.CoroutineScope;

public final class ExpandBottomSheetAction implements Function0 {
    private CoroutineScope scope;
    private BottomSheetState bottomSheetState;

    @Override
    public final Object invoke() {
        // Unlike DismissBottomSheetAction, no caller callback runs before this, and a fresh
        // CollapseBottomSheet is created on every invoke.
        bMR.asInterface(scope, null, null, (Function2) new DomeCounterDetailKt.CollapseBottomSheet(this.bottomSheetState, null), 3);
        return Unit.INSTANCE;
    }

    public ExpandBottomSheetAction(CoroutineScope scope, BottomSheetState bottomSheetState) {
        this.scope = scope;
        this.bottomSheetState = bottomSheetState;
    }
}
