/*
 * Zero-argument callback that first sends a "checkColor" event through AnalyticsLogger.dispatch
 * and then launches a coroutine in the captured scope, which runs ShowSelectedColorsSheet on the
 * captured sheet state. The scope and sheet state are set once in the constructor, and each invoke
 * repeats both steps in that order before returning Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.designsystem.component.ChipSmallKt$$ExternalSyntheticLambda23;
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class CheckColorSelectionEffect implements Function0 {
    private CoroutineScope scope;
    private MultiBottomSheetState sheetState;

    public CheckColorSelectionEffect(CoroutineScope scopeVal, MultiBottomSheetState stateVal) {
        scope = scopeVal;
        sheetState = stateVal;
    }

    @Override
    public Object invoke() {
        CoroutineScope s = scope;
        MultiBottomSheetState state = sheetState;
        // Dispatches the "checkColor" call with its argument list before the sheet is shown
        Object[] args = {AnalyticsLogger.instance, "checkColor", null, null, null, 14};
        int first = ChipSmallKt$$ExternalSyntheticLambda23.token();
        int second = ChipSmallKt$$ExternalSyntheticLambda23.token();
        int third = ChipSmallKt$$ExternalSyntheticLambda23.token();
        AnalyticsLogger.dispatch(995536125, second, first, ChipSmallKt$$ExternalSyntheticLambda23.token(), -995536122, args, third);
        // Reached only if dispatch returns normally, so a failure there also skips showing the
        // sheet.
        CoroutineLauncher.launch(s, null, null, new ShowSelectedColorsSheet(state, null), 3);
        return Unit.INSTANCE;
    }
}
