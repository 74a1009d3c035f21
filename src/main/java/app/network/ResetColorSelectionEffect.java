/*
 * Each invoke launches HideBottomSheetCoroutine on the captured sheet state in the captured scope
 * and returns Unit, with no state checked beforehand.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class ResetColorSelectionEffect implements Function0 {
    private CoroutineScope scope;
    private MultiBottomSheetState sheetState;

    public ResetColorSelectionEffect(CoroutineScope scopeVal, MultiBottomSheetState stateVal) {
        scope = scopeVal;
        sheetState = stateVal;
    }

    @Override
    public Object invoke() {
        // Only the sheet state is passed, whereas HideBottomSheetStateCoroutine elsewhere also
        // takes a null second argument.
        CoroutineLauncher.launch(scope, null, null, new HideBottomSheetCoroutine(sheetState), 3);
        return Unit.INSTANCE;
    }
}
