/*
 * Zero-argument action that launches a new ShowSheetLambda for the captured bottom sheet state
 * through CoroutineLauncher in the captured scope, then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class ShippingCostSheetAction implements Function0 {
    private CoroutineScope scope;
    private BottomSheetState sheetState;

    public ShippingCostSheetAction(CoroutineScope scope, BottomSheetState sheetState) {
        super();
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutine = scope;
        BottomSheetState state = sheetState;

       // A fresh lambda object with a null second argument is built on every invoke, so nothing
       // carries over between calls.
       CoroutineLauncher.launch(coroutine, null, null, (Function2) new ShowSheetLambda(state, null), 3);

       return Unit.INSTANCE;
    }
}
