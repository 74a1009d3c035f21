/*
 * Keeps the coroutine scope and bottom-sheet state given at construction. Each invoke launches a
 * hide-sheet coroutine for that state in that scope, then returns Unit without waiting for the
 * coroutine.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launches a coroutine that hides the bottom sheet.
 */
public final class BottomSheetCollapseAction implements Function0 {

    private CoroutineScope scope;
    private BottomSheetState state;

    public BottomSheetCollapseAction(CoroutineScope scope, BottomSheetState state) {
        this.scope = scope;
        this.state = state;
    }

    /**
     * Launches {@link DomeUploadSearchColorScreen.HideSheetCoroutine} in the captured scope.
     *
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        BottomSheetState state = this.state;
        CoroutineLauncher.launch(scope, null, null, new DomeUploadSearchColorScreen.HideSheetCoroutine(state, null), 3);
        // Returns at once; the sheet is hidden later, when the launched coroutine runs in the
        // captured scope.
        return Unit.INSTANCE;
    }
}
