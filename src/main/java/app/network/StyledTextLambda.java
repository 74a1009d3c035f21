/*
 * Callback that re-invokes MyMbsCardGraphListCompose.StyledItemList with the captured immutable
 * list, using the Composer from p1.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class StyledTextLambda implements Function2 {
    private ImmutableList items;
    private int changed;


    public StyledTextLambda(ImmutableList items, int changed) {
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int $changed = this.changed;
        // The stored flags are sent with bit 0 forced on, so 0 becomes updateChangedFlags(1). p2
        // is unused.
        MyMbsCardGraphListCompose.StyledItemList(items,(Composer) p1,RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }


}
