/*
 * No-argument action that, on each invoke, builds a new SheetHideThenInvokeCoroutine from the
 * stored sheet state and onShown callback and passes it with the stored scope to bMR.asInterface,
 * then returns Unit.
 */
package app.network;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShowSheetAction implements Function0<Unit>{
    private ModalBottomSheetState sheetState;
    private Function0 onShown;
    private CoroutineScope scope;

    @Override
    public Unit invoke() {
        CoroutineScope $scope = scope;
        ModalBottomSheetState $sheetState = sheetState;
        Function0<Unit> $onShown = onShown;
        // The two nulls and the 3 are fixed values; only the scope and the coroutine vary between
        // instances.
        bMR.asInterface($scope, null, null, (Function2)new CreditManageScreenKt.SheetHideThenInvokeCoroutine($sheetState, $onShown, null), 3);
        return Unit.INSTANCE;
    }

    public ShowSheetAction(CoroutineScope coroutineScope, ModalBottomSheetState sheetState, Function0<Unit> onShown) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onShown = onShown;
    }
}
