/*
 * Captures the arguments of one ActionRow call so the Compose runtime can call it again when its
 * scope restarts. The constructor stores the values. Each invoke reads them back and passes them
 * to InventoryComponents.ActionRow along with the Composer it is given.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes ActionRow with the captured arguments.
public final class ActionRowLambda4 implements Function2 {
    private StockItemState stockItemState;
    private Modifier modifier;
    private Function0 firstAction;
    private Function0 secondAction;
    private int changedFlags;
    private int defaultFlags;

    /**
     * The runtime's own changed argument is ignored in favour of the stored mask. Bit 0, the flag
     * that shouldExecute reads as a forced run, is set on that mask, the result is passed through
     * updateChangedFlags, and the default mask is forwarded unchanged.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        StockItemState stockItemState = this.stockItemState;
        Modifier modifier = this.modifier;
        Function0 firstAction = this.firstAction;
        Function0 secondAction = this.secondAction;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) composerArg;
        InventoryComponents.ActionRow(stockItemState, modifier, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public ActionRowLambda4(StockItemState stockItemState, Modifier modifier, Function0 firstAction, Function0 secondAction, int changedFlags, int defaultFlags) {
        this.stockItemState = stockItemState;
        this.modifier = modifier;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
