/*
 * Handles an Int selection made in a bottom sheet. It launches a coroutine in the captured scope
 * that runs HideSheetOnceLambda on the sheet state, then reports the picked index to the caller's
 * onSelect callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class BottomSheetSelectLambda implements Function1 {
    private CoroutineScope scope;
    private Function1 onSelect;
    private BottomSheetState sheetState;

    @Override
    public final Object invoke(Object p1) {
        CoroutineScope scope = this.scope;
        Function1 callback = this.onSelect;
        BottomSheetState sheetState = this.sheetState;
        // Unboxing throws unless the argument is a non-null Integer.
        int pickedIndex = ((Integer) p1).intValue();
        // The hide is launched before onSelect is called, and a new HideSheetOnceLambda is built
        // for each selection.
        CoroutineLauncher.launch(scope, null, null, (Function2) new HideSheetOnceLambda(sheetState, null), 3);
        callback.invoke(pickedIndex);
        return Unit.INSTANCE;
    }

    public BottomSheetSelectLambda(CoroutineScope scope, Function1 onSelect, BottomSheetState sheetState) {
        this.scope = scope;
        this.onSelect = onSelect;
        this.sheetState = sheetState;
    }
}
