/*
 * A no-argument callback that, each time it is invoked, launches a coroutine in the captured scope
 * running ShowBottomSheetAction on the captured sheet state, then returns Unit at once without
 * waiting for that coroutine.
 */
package app.network;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class BottomSheetOpenAction
implements Function0<Unit> {

    private CoroutineScope scope;
    private BottomSheetState state;

    public BottomSheetOpenAction(CoroutineScope scope, BottomSheetState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        CoroutineLauncher.launch(this.scope, null, null, new ShowBottomSheetAction(this.state, null), 3);
        return Unit.INSTANCE;
    }
}
