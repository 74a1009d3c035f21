/*
 * One-argument Unit action that captures a callback, a coroutine scope and a multi-sheet state,
 * and on each call packs them with the incoming AddressStrings value into an argument array for
 * the screen's dispatch routine.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

import kotlinx.coroutines.CoroutineScope;

public final class SheetUnitAction implements Function1 {
    private Function1 onSheetAction;
    private CoroutineScope scope;
    private MultiBottomSheetState sheetState;

    public SheetUnitAction(Function1 onSheetAction, CoroutineScope scope, MultiBottomSheetState multiBottomSheetState) {
        this.onSheetAction = onSheetAction;
        this.scope = scope;
        this.sheetState = multiBottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Array order is callback, scope, sheet state, then the value; the value is cast first, so
        // a non-AddressStrings argument throws before dispatch.
        Object[] args = {this.onSheetAction, this.scope, this.sheetState, (AddressStrings) value};
        // The action body is reached through the screen's keyed dispatcher
        int firstKey = OptionClickAction.dispatchKey();
        int secondKey = OptionClickAction.dispatchKey();
        return (Unit) GlobalNewDeliveryAddressScreenKt.dispatch(firstKey, OptionClickAction.dispatchKey(), -1661254107, 1661254125, args, secondKey, OptionClickAction.dispatchKey());
    }
}
