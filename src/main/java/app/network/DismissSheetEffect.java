package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

/**
 * Runs the dismiss callback, then hides the sheet.
 */
public final class DismissSheetEffect implements Function0 {
    private Function0 onDismiss;
    private LaunchScope scope;
    private MultiBottomSheetState sheetState;

    public DismissSheetEffect(Function0 onDismissFn, LaunchScope scopeVal, MultiBottomSheetState stateVal) {
        onDismiss = onDismissFn;
        scope = scopeVal;
        sheetState = stateVal;
    }

    @Override
    public Object invoke() {
        Function0 dismiss = onDismiss;
        LaunchScope s = scope;
        MultiBottomSheetState state = sheetState;
        // The callback runs synchronously before the hide coroutine is launched, so it always runs
        // first, even if the launch fails.
        dismiss.invoke();
        CoroutineLauncher.launch(s, null, null, new HideAbstractSheetCoroutine(state, null), 3);
        return Unit.INSTANCE;
    }
}
