/*
 * No-argument action that launches a coroutine in the captured scope to run HideSheetSuspendLambda
 * against the captured sheet state, then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class LaunchBottomSheetLambda implements Function0 {
    private CoroutineScope scope;
    private BottomSheetState sheetState;

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        BottomSheetState sheetState = this.sheetState;
        // A new HideSheetSuspendLambda is built on every invoke; the scope and sheet state are the
        // only things shared between calls.
        CoroutineLauncher.launch(scope, null, null, (Function2) new HideSheetSuspendLambda(sheetState, null), 3);
        return Unit.INSTANCE;
    }

    public LaunchBottomSheetLambda(CoroutineScope scope, BottomSheetState sheetState) {
        this.scope = scope;
        this.sheetState = sheetState;
    }
}
