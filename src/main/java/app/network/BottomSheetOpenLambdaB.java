/*
 * Zero-argument callback that hands a HideSheetCoroutine for the captured sheet state to
 * CoroutineLauncher.launch in the captured scope, then runs beforeOpen and then afterOpen, and
 * returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class BottomSheetOpenLambdaB implements Function0 {
    private Function0 afterOpen;
    private CoroutineScope scope;
    private Function0 beforeOpen;
    private MultiBottomSheetState sheetState;

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(this.scope, null, null, (Function2) new HideSheetCoroutine(this.sheetState, null), 3);
        this.beforeOpen.invoke();
        this.afterOpen.invoke();
        return Unit.INSTANCE;
    }

    /**
     * The first Function0 argument is stored as afterOpen and the third as beforeOpen, so swapping
     * them at a call site changes which one runs first.
     */
    public BottomSheetOpenLambdaB(Function0 function0, CoroutineScope launchScope, Function0 function02, MultiBottomSheetState multiBottomSheetState) {
        this.afterOpen = function0;
        this.scope = launchScope;
        this.beforeOpen = function02;
        this.sheetState = multiBottomSheetState;
    }
}
