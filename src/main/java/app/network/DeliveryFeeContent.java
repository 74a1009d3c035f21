/*
 * Restart lambda that reruns OptionContainer with the arguments captured at construction, passing
 * it the Composer it is invoked with.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeliveryFeeContent implements Function2 {
    private GoodsInfoUiModel.GoodsItemId itemId;
    private boolean expanded;
    private Modifier modifier;
    private Function0 onClick;
    /**
     * Changed flags from the original call. invoke ORs in the lowest bit before
     * updateChangedFlags; that is the same bit the other lambdas here pass to shouldExecute as the
     * force flag.
     */
    private int changed;
    /**
     * Passed through unchanged on every rerun.
     */
    private int flags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        GoodsInfoUiModel.GoodsItemId itemId = this.itemId;
        boolean expanded = this.expanded;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int flags = this.flags;
        // The Integer second argument is ignored, and the flags come from the captured fields
        // instead.
        OptionContainerKt.OptionContainer(itemId, expanded, modifier, onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public DeliveryFeeContent(GoodsInfoUiModel.GoodsItemId itemId, boolean expanded, Modifier modifier, Function0 onClick, int changed, int flags) {
        this.itemId = itemId;
        this.expanded = expanded;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }
}
