/*
 * Runs the captured onDismiss callback synchronously, then launches HideAbstractSheetCoroutine on
 * the captured sheet state in the captured scope. Because of this order the caller's dismiss logic
 * has already run when the hide is started, and if onDismiss throws, no hide is launched.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class DismissSheetEffect implements Function0 {
    private Function0 onDismiss;
    private CoroutineScope scope;
    private MultiBottomSheetState sheetState;

    public DismissSheetEffect(Function0 onDismissFn, CoroutineScope scopeVal, MultiBottomSheetState stateVal) {
        onDismiss = onDismissFn;
        scope = scopeVal;
        sheetState = stateVal;
    }

    @Override
    public Object invoke() {
        Function0 dismiss = onDismiss;
        CoroutineScope s = scope;
        MultiBottomSheetState state = sheetState;
        dismiss.invoke();
        CoroutineLauncher.launch(s, null, null, new HideAbstractSheetCoroutine(state), 3);
        return Unit.INSTANCE;
    }
}
