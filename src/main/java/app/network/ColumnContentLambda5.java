/*
 * Keeps the state, sheet scope, bottom sheet state, hide and select callbacks and a visibility
 * MutableState captured when a column body is built. It hands them back to
 * SheetContentFactory.columnContent on every composition, together with the column scope, composer
 * and change flags.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class ColumnContentLambda5 implements Function3 {
    private StateHolder state;
    private SheetScope scope;
    private BottomSheetState sheetState;
    private Function0 onHide;
    private Function1 onSelect;
    /**
     * This is held by reference, so every holder of the same MutableState sees writes made through
     * it.
     */
    private MutableState visible;

    public ColumnContentLambda5(StateHolder state, SheetScope scope, BottomSheetState sheetState, Function0 onHide, Function1 onSelect, MutableState visible) {
        this.state = state;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onHide = onHide;
        this.onSelect = onSelect;
        this.visible = visible;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        // The six captured values come first and the three call arguments last, matching
        // columnContent's parameter order.
        return SheetContentFactory.columnContent(this.state, this.scope, this.sheetState, this.onHide, this.onSelect, this.visible, (ColumnScope) columnScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
