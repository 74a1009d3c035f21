/*
 * Action that launches HideSheetLambda on the captured bottom-sheet state inside the captured
 * coroutine scope. invoke returns Unit without waiting, so the sheet only changes once the
 * coroutine runs.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class DismissBottomSheetAction2 implements Function0 {
    private CoroutineScope scope;
    private MultiBottomSheetState state;

    public DismissBottomSheetAction2(CoroutineScope scope, MultiBottomSheetState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = scope;
        MultiBottomSheetState bottomSheetState = state;
        // A new lambda is built on every invoke, so repeated clicks start separate coroutines that
        // all work on the same sheet state.
        Function2 suspendFunction = new HideSheetLambda(bottomSheetState, null);
        
        // Using CoroutineLauncher to execute the suspend function
        CoroutineLauncher.launch(
            coroutineScope,
            null,
            null,
            suspendFunction,
            3
        );
        
        return Unit.INSTANCE;
    }
}
