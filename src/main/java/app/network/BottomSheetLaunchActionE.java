/*
 * Differs from BottomSheetLaunchActionD only in the action it builds. On each invoke, a new
 * BottomSheetActions.HideSheetAction is given the stored onHidden callback and BottomSheetState
 * and launched in the stored scope through CoroutineLauncher.launch. Unit is returned right after.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

// Function0 instance launching a coroutine (invoke → Unit).
public final class BottomSheetLaunchActionE implements Function0 {
    private CoroutineScope scope;
    private BottomSheetState state;
    private Function0 onHidden;

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(scope, null, null, new BottomSheetActions.HideSheetAction(onHidden, state, null), 3);
        return Unit.INSTANCE;
    }

    public BottomSheetLaunchActionE(CoroutineScope scope, Function0 onHidden, BottomSheetState state) {
        this.scope = scope;
        this.onHidden = onHidden;
        this.state = state;
    }
}
