/*
 * Keeps a scope, a BottomSheetState and a FocusRequester from construction. Each invoke builds a
 * new BottomSheetActions.ShowSheetAndFocus from the state and focus requester and passes it with
 * the scope to CoroutineLauncher.launch, so the sheet state and the focus target always travel
 * together. Unit comes back as soon as launch returns.
 */
package app.network;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

// Function0 instance launching a coroutine (invoke → Unit).
public final class BottomSheetLaunchActionC implements Function0 {
    private CoroutineScope scope;
    private FocusRequester focusRequester;
    private BottomSheetState state;

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(scope, null, null, new BottomSheetActions.ShowSheetAndFocus(state, focusRequester, null), 3);
        return Unit.INSTANCE;
    }

    public BottomSheetLaunchActionC(CoroutineScope scope, BottomSheetState state, FocusRequester focusRequester) {
        this.scope = scope;
        this.state = state;
        this.focusRequester = focusRequester;
    }
}
