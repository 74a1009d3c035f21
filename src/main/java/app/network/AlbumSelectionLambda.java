/*
 * Item-selected callback. It takes the chosen index as an Integer, launches a coroutine that hides
 * the bottom sheet, and then passes the same index to the wrapped callback. Because the hide is
 * only launched, the wrapped callback runs before the sheet has finished closing.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class AlbumSelectionLambda implements Function1 {
    private CoroutineScope scope;
    private Function1 onSelected;
    private BottomSheetState sheetState;

    public AlbumSelectionLambda(CoroutineScope launchScope, Function1 function1, BottomSheetState bottomSheetState) {
        this.scope = launchScope;
        this.onSelected = function1;
        this.sheetState = bottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CoroutineScope launchScope = this.scope;
        Function1 function1 = this.onSelected;
        BottomSheetState bottomSheetState = this.sheetState;
        // Unboxing throws if the argument is anything other than a non-null Integer.
        int it = ((Integer) obj).intValue();
        // The coroutine is only started here and is not awaited.
        Launchers.launch(launchScope, null, null, (Function2) new HideBottomSheetLambda(bottomSheetState, null), 3);
        function1.invoke(Integer.valueOf(it));
        return Unit.INSTANCE;
    }
}
