/*
 * Wraps a coroutine scope and a bottom sheet state as a no-argument action. Each invoke builds a
 * new HideSheetLambda from the sheet state, hands it to CoroutineLauncher.launch with the scope,
 * then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

// Kotlin function lambda Function0<Unit> that launches HideSheetLambda in the scope.
public final class LaunchSheetAction implements Function0 {
    private CoroutineScope scope;
    private BottomSheetState sheetState;

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(
                scope, null, null, new HideSheetLambda(sheetState, null), 3);
        return Unit.INSTANCE;
    }

    public LaunchSheetAction(CoroutineScope scope, BottomSheetState sheetState) {
        this.scope = scope;
        this.sheetState = sheetState;
    }
}
