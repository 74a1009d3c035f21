/*
 * Function2 that re-invokes OrderConfirmItemCompose.ItemRow with the captured item, callback,
 * changed bits and index, using whichever Composer Compose supplies, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeStateWrapperTwo implements Function2 {
    private OrderConfirmItem item;
    private Function0 callback;
    private int changed;
    /**
     * Passed as the last ItemRow argument as is, unlike changed, which is adjusted first.
     */
    private int index;

    public ComposeStateWrapperTwo(OrderConfirmItem orderConfirmItem, Function0 function0, int changed, int index) {
        this.item = orderConfirmItem;
        this.callback = function0;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        OrderConfirmItem orderConfirmItem = this.item;
        Function0 function0 = this.callback;
        int changed = this.changed;
        int index = this.index;
        Composer composerAsComposer = (Composer)composer;
        Integer intVal = (Integer)integer;
        // changed | 1 forces the lowest bit on; for example, 2 becomes 3 before
        // updateChangedFlags.
        OrderConfirmItemCompose.ItemRow(orderConfirmItem, function0, composerAsComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), index);
        return Unit.INSTANCE;
    }
}
