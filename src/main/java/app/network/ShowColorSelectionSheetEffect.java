/*
 * Each invoke launches ShowImagesByColorSheet on the captured sheet state in the captured scope
 * and returns Unit, with no condition checked first.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class ShowColorSelectionSheetEffect implements Function0 {
    private CoroutineScope scope;
    private MultiBottomSheetState sheetState;

    /**
     * Both the scope and the sheet state are fixed here, so every invoke targets the same sheet.
     */
    public ShowColorSelectionSheetEffect(CoroutineScope scopeVal, MultiBottomSheetState stateVal) {
        scope = scopeVal;
        sheetState = stateVal;
    }

    @Override
    public Object invoke() {
        CoroutineLauncher.launch(scope, null, null, new ShowImagesByColorSheet(sheetState), 3);
        return Unit.INSTANCE;
    }
}
