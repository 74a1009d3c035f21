/*
 * A no-argument action that binds a coroutine scope and a bottom-sheet state. On each call it
 * sends them to the screen's static dispatch.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class SheetStateLambda5 implements Function0 {
    private CoroutineScope scope;
    private MultiBottomSheetState sheetState;

    public SheetStateLambda5(CoroutineScope scope, MultiBottomSheetState sheetState) {
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Slots are filled in the order scope, sheet state; that order is what dispatch receives.
        Object[] args = {this.scope, this.sheetState};
        int firstKey = OptionClickAction.dispatchKey();
        int secondKey = OptionClickAction.dispatchKey();
        // The dispatchKey results and the two literal integers are passed as given, and the result
        // is cast to Unit.
        return (Unit) GlobalNewDeliveryAddressScreenKt.dispatch(firstKey, OptionClickAction.dispatchKey(), -618625804, 618625815, args, secondKey, OptionClickAction.dispatchKey());
    }
}
