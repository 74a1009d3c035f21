/*
 * Click action that launches HideSheetReadLambda on the captured bottom-sheet state in the
 * captured coroutine scope. It returns Unit at once instead of waiting for the coroutine.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class ExpandBottomSheetAction2 implements Function0 {
    private CoroutineScope scope;
    private MultiBottomSheetState sheetState;

    public ExpandBottomSheetAction2(CoroutineScope scope, MultiBottomSheetState sheetState) {
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // The mask 3 sets bits 0 and 1, which match the two null arguments passed before the
        // lambda.
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            (Function2) new HideSheetReadLambda(sheetState, null),
            3
        );
        return Unit.INSTANCE;
    }
}
