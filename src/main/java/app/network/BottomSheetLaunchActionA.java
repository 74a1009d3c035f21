/*
 * Captures a coroutine scope, a MultiBottomSheetState and an onHidden callback once. Each invoke
 * wraps the state and callback in a new DomeAccountReAddScreen.HideSheetAndNotify and passes it
 * with the scope to CoroutineLauncher.launch, so every call gets its own action object. Unit is
 * returned right after launch returns.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

// Function0 instance launching a coroutine (invoke → Unit).
public final class BottomSheetLaunchActionA implements Function0 {
    private Function0 onHidden;
    private CoroutineScope scope;
    private MultiBottomSheetState sheetState;

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(scope, null, null, new DomeAccountReAddScreen.HideSheetAndNotify(sheetState, onHidden, null), 3);
        return Unit.INSTANCE;
    }

    public BottomSheetLaunchActionA(CoroutineScope scope, MultiBottomSheetState sheetState, Function0 onHidden) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onHidden = onHidden;
    }
}
