/*
 * Zero-argument dismiss action. It launches a coroutine that hides the captured multi-sheet state,
 * then calls the completion callback and the dismiss callback, and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class SheetDismissAction2 implements Function0 {
    private final Function0 $onComplete;
    private final Function0 $onDismiss;
    private final CoroutineScope $scope;
    private final MultiBottomSheetState $sheetState;

    public SheetDismissAction2(Function0 onDismiss, CoroutineScope scope, Function0 onComplete, MultiBottomSheetState sheetState) {
        this.$onDismiss = onDismiss;
        this.$scope = scope;
        this.$onComplete = onComplete;
        this.$sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        Function0 onDismiss = this.$onDismiss;
        CoroutineScope scope = this.$scope;
        Function0 onComplete = this.$onComplete;
        MultiBottomSheetState sheetState = this.$sheetState;
        // The hide coroutine is launched first. onComplete and onDismiss are then called directly
        // within this invoke, in that order, so onComplete runs before onDismiss.
        CoroutineLauncher.launch(scope, null, null, (Function2) new SubscribeManagementScreenKt.HideSheetCoroutine(sheetState, null), 3);
        onComplete.invoke();
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
