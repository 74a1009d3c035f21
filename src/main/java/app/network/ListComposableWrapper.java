/*
 * Replays one DomeUploadInputSizePane.itemList call with its captured list, selection callback and
 * changed mask whenever Compose restarts the scope.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListComposableWrapper implements Function2 {
    private List items;
    private int changed;
    private Function1 onSelect;

    /**
     * The parameters arrive as list, callback, mask, which is not the field declaration order.
     * Only the assignments below decide which value goes where.
     */
    public ListComposableWrapper(List list, Function1 function1, int i) {
        this.items = list;
        this.onSelect = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = this.items;
        Function1 function1 = this.onSelect;
        int i = this.changed;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // The stored mask gets its low bit set before updateChangedFlags, so the replayed call is
        // treated as forced.
        DomeUploadInputSizePane.itemList(list, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
