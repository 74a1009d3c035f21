package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

/**
 * Launches a coroutine in the captured scope that shows the images-by-color sheet; it returns
 * without waiting.
 */
public final class ShowColorSelectionSheetEffect implements Function0 {
    private LaunchScope scope;
    private MultiBottomSheetState sheetState;

    public ShowColorSelectionSheetEffect(LaunchScope scopeVal, MultiBottomSheetState stateVal) {
        scope = scopeVal;
        sheetState = stateVal;
    }

    @Override
    public Object invoke() {
        CoroutineLauncher.launch(scope, null, null, new ShowImagesByColorSheet(sheetState, null), 3);
        return Unit.INSTANCE;
    }
}
