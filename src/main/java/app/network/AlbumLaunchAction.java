/*
 * Click action that, when run, launches a coroutine in the captured scope to hide the captured
 * bottom sheet and returns Unit at once, without waiting for the sheet to finish closing.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class AlbumLaunchAction implements Function0 {
    private CoroutineScope scope;
    private BottomSheetState sheetState;

    public AlbumLaunchAction(CoroutineScope launchScope, BottomSheetState bottomSheetState) {
        this.scope = launchScope;
        this.sheetState = bottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // HideBottomSheetCopy is built with a null continuation and is passed as the body of the
        // new coroutine.
        Launchers.launch(this.scope, null, null, (Function2) new HideBottomSheetCopy(this.sheetState, null), 3);
        return Unit.INSTANCE;
    }
}
