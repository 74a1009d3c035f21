package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for availableServiceList with the captured items and selection callback.
 */
public final class BottomSheetWrapper implements Function2 {
    private ItemList3 items;
    private Function1 onItemSelected;
    private int flags;

    public BottomSheetWrapper(ItemList3 itemList3, Function1 function1, int i) {
        this.items = itemList3;
        this.onItemSelected = function1;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ItemList3 itemList3 = this.items;
        Function1 function1 = this.onItemSelected;
        int i = this.flags;
        // OR-ing in 1 forces the body to run, and updateChangedFlags remaps the saved bits.
        DomeMyMbsAvailableServiceListComposeKt.availableServiceList(itemList3, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
