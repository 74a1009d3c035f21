/*
 * A no-argument callback that builds a new HideSheetAndNotify from the sheet state and both
 * captured callbacks on each call. It passes that object to bMR.asInterface with the scope, two
 * nulls and 3, then returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

import app.network.bMR;
import kotlinx.coroutines.CoroutineScope;

public final class MultiBottomSheetLaunchC implements Function0 {
    private CoroutineScope scope;
    private MultiBottomSheetState sheetState;
    private Function0 onDismiss;
    private Function0 onConfirm;

    @Override
    public final Object invoke() {
        bMR.asInterface(this.scope, null, null, (Function2) new HideSheetAndNotify(this.sheetState, this.onDismiss, this.onConfirm, null), 3);
        return Unit.INSTANCE;
    }

    /**
     * onDismiss comes before onConfirm here, the reverse of the F and H variants. Both are
     * Function0, so passing them in the wrong order still compiles.
     */
    public MultiBottomSheetLaunchC(CoroutineScope scope, MultiBottomSheetState sheetState, Function0 onDismiss, Function0 onConfirm) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }
}
