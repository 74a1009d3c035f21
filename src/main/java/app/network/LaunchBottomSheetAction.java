/*
 * Click action that launches a coroutine in the saved scope to show the saved bottom sheet.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class LaunchBottomSheetAction implements Function0 {

    private AppCoroutineScope scope;
    private BottomSheetState sheetState;

    public LaunchBottomSheetAction(AppCoroutineScope param1, BottomSheetState param2) {
        super();
        this.scope = param1;
        this.sheetState = param2;
    }

    @Override
    public final Object invoke() {
        AppCoroutineScope cs = this.scope;
        BottomSheetState bs = this.sheetState;
        // The coroutine is only started here. invoke returns Unit right away and does not wait for
        // the sheet to finish showing.
        CoroutineLauncher.launch(cs, null, null,
            (Function2) new ShowSheetSuspendLambda(bs, null), 3);
        return Unit.INSTANCE;
    }
}
