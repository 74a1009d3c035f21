/*
 * Each invoke wraps the stored onHidden callback and BottomSheetState in a new
 * BottomSheetActions.InvokeAndHideSheet and hands it, with the stored scope, to
 * CoroutineLauncher.launch before returning Unit. The callback comes before the state in the
 * constructor, and the same order is passed to the action.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

// Function0 instance launching a coroutine (invoke → Unit).
public final class BottomSheetLaunchActionD implements Function0 {
    private CoroutineScope scope;
    private BottomSheetState state;
    private Function0 onHidden;

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(scope, null, null, new BottomSheetActions.InvokeAndHideSheet(onHidden, state, null), 3);
        return Unit.INSTANCE;
    }

    public BottomSheetLaunchActionD(CoroutineScope scope, Function0 onHidden, BottomSheetState state) {
        this.scope = scope;
        this.onHidden = onHidden;
        this.state = state;
    }
}
