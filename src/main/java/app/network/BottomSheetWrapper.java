/*
 * Holds a service list, a selection callback and an int so that availableServiceList can be
 * redrawn with the same inputs when invoked with a Composer; the invoke's int argument is not
 * read.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class BottomSheetWrapper implements Function2 {
    private ImmutableList items;
    private Function1 onItemSelected;
    private int flags;

    public BottomSheetWrapper(ImmutableList itemList3, Function1 function1, int i) {
        this.items = itemList3;
        this.onItemSelected = function1;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ImmutableList itemList3 = this.items;
        Function1 function1 = this.onItemSelected;
        int i = this.flags;
        // Bit 0 is ORed into the stored flags and the result is normalised by updateChangedFlags
        // before being passed on; the call returns Unit.
        DomeMyMbsAvailableServiceListComposeKt.availableServiceList(itemList3, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
