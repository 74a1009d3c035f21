/*
 * Zero-argument callback that closes a bottom sheet. It hands a HideSheetCoroutine for the
 * captured MultiBottomSheetState to CoroutineLauncher.launch in the captured scope, then calls
 * onDismissed. When the screen state reports a change, it calls onConfirmed first.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class BottomSheetCheckLambda implements Function0 {
    /**
     * Read on every invoke, so the isChanged value at call time, not at construction, picks the
     * branch.
     */
    private FaqScreenState state;
    private Function0 onConfirmed;
    private CoroutineScope scope;
    private Function0 onDismissed;
    private MultiBottomSheetState sheetState;

    @Override
    public final Object invoke() {
        // When the state flag is set, the extra callback runs before the sheet is hidden.
        if (this.state.isChanged) {
            this.onConfirmed.invoke();
            // onDismissed runs as soon as the launch call returns, and both branches keep this
            // launch-then-dismiss order.
            CoroutineLauncher.launch(this.scope, null, null, (Function2) new HideSheetCoroutine(this.sheetState, null), 3);
            this.onDismissed.invoke();
        } else {
            CoroutineLauncher.launch(this.scope, null, null, (Function2) new HideSheetCoroutine(this.sheetState, null), 3);
            this.onDismissed.invoke();
        }
        return Unit.INSTANCE;
    }

    public BottomSheetCheckLambda(FaqScreenState faqScreenState, Function0 function0, CoroutineScope launchScope, Function0 function02, MultiBottomSheetState multiBottomSheetState) {
        this.state = faqScreenState;
        this.onConfirmed = function0;
        this.scope = launchScope;
        this.onDismissed = function02;
        this.sheetState = multiBottomSheetState;
    }
}
