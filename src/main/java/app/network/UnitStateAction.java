/*
 * A no-argument action capturing a sheet scope and bottom sheet state, which it hands to
 * SheetContentFactory.dispatch each time it is invoked.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class UnitStateAction implements Function0 {
    private SheetScope scope;
    private BottomSheetState sheetState;

    public UnitStateAction(SheetScope scope, BottomSheetState sheetState) {
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only the scope and sheet state go into the array; there are no composer or flag
        // arguments.
        Object[] args = {this.scope, this.sheetState};
        // The body is reached through a keyed dispatcher.
        int key = SheetDispatchKey.next();
        int key1 = SheetDispatchKey.next();
        // The two SheetDispatchKey.next() calls inside the argument list run in order after key1,
        // and the result must be Unit or null.
        return (Unit) SheetContentFactory.dispatch(key, -570392519, SheetDispatchKey.next(), key1, args, 570392521, SheetDispatchKey.next());
    }
}
