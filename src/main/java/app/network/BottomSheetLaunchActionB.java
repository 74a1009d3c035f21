/*
 * Has the same shape as BottomSheetLaunchActionA but builds a
 * DomeAccountReAddScreen.HideSheetAction from the stored sheet state and onDismiss callback. Every
 * invoke creates a fresh action and hands it, with the stored scope, to CoroutineLauncher.launch.
 * It returns Unit as soon as that call returns.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

// Function0 instance launching a coroutine (invoke → Unit).
public final class BottomSheetLaunchActionB implements Function0 {
    private Function0 onDismiss;
    private CoroutineScope scope;
    private MultiBottomSheetState sheetState;

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(scope, null, null, new DomeAccountReAddScreen.HideSheetAction(sheetState, onDismiss, null), 3);
        return Unit.INSTANCE;
    }

    public BottomSheetLaunchActionB(CoroutineScope scope, MultiBottomSheetState sheetState, Function0 onDismiss) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }
}
