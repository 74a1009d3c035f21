/*
 * Launches a coroutine in the captured scope that runs HideBottomSheet on the captured sheet
 * state, then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class HideColorSelectionSheetEffect implements Function0 {
    private CoroutineScope scope;
    private MultiBottomSheetState sheetState;

    public HideColorSelectionSheetEffect(CoroutineScope scopeVal, MultiBottomSheetState stateVal) {
        scope = scopeVal;
        sheetState = stateVal;
    }

    @Override
    public Object invoke() {
        // No condition is checked, unlike the count test in ColorSelectionStateEffect, so a hide
        // is requested every time this fires.
        CoroutineLauncher.launch(scope, null, null, new HideBottomSheet(sheetState), 3);
        return Unit.INSTANCE;
    }
}
