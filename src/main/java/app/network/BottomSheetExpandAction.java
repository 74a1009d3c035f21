package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launches a coroutine that shows the bottom sheet.
 */
public final class BottomSheetExpandAction implements Function0 {

    private CoroutineScope scope;
    private BottomSheetState state;

    public BottomSheetExpandAction(CoroutineScope scope, BottomSheetState state) {
        this.scope = scope;
        this.state = state;
    }

    /**
     * Launches {@link DomeUploadSearchColorScreen.ShowSheetCoroutine} in the captured scope.
     *
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        BottomSheetState state = this.state;
        // The trailing 3 is a bitmask telling the launcher to use default values for the two null
        // arguments before it; the sheet is shown asynchronously, after this returns.
        CoroutineLauncher.launch(scope, null, null, new ShowSheetCoroutine(state), 3);
        return Unit.INSTANCE;
    }
}
