/*
 * A no-argument callback that builds a new HideSheetAction on each call from the captured sheet
 * state and onDismiss, with null as the action's last argument. It hands that action, together
 * with the captured scope, to bMR.asInterface.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

import app.network.bMR;
import kotlinx.coroutines.CoroutineScope;

public final class MultiBottomSheetLaunchA implements Function0 {
    private CoroutineScope scope;
    private MultiBottomSheetState sheetState;
    private Function0 onDismiss;

    @Override
    public final Object invoke() {
        // The arguments go in this order: scope, two nulls, the action and the constant 3. invoke
        // itself always returns Unit.INSTANCE.
        bMR.asInterface(this.scope, null, null, (Function2) new HideSheetAction(this.sheetState, this.onDismiss, null), 3);
        return Unit.INSTANCE;
    }

    public MultiBottomSheetLaunchA(CoroutineScope scope, MultiBottomSheetState sheetState, Function0 onDismiss) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }
}
