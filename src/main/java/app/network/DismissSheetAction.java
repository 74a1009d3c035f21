/*
 * Works like the close callback but starts WithdrawalDismissEffect: each invoke launches that
 * effect on the given coroutine scope with the sheet state and returns Unit at once, so the caller
 * never waits for the effect to finish.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class DismissSheetAction implements Function0 {
    private CoroutineScope scope;
    private MultiBottomSheetState state;

    public DismissSheetAction(CoroutineScope scope, MultiBottomSheetState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(this.scope, null, null, (Function2) new WithdrawalDismissEffect(this.state, null), 3);
        return Unit.INSTANCE;
    }
}
