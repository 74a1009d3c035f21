/*
 * Stores the list, selection flag, click callback and flag words of one SaleRatioChips call. Each
 * invoke repeats that call on the composer it receives and returns Unit, so Compose can re-run the
 * chips with the same inputs.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

// Recompose lambda that re-runs SaleRatioChips with the captured arguments.
public final class ComposeLambdaWithFlags implements Function2 {
    private final ImmutableList itemList;
    private final boolean selected;
    private final Function1 onClick;
    /**
     * Bit 0 is ORed in on every repeat, so a stored value of 0 is sent to updateChangedFlags as 1,
     * and a value that already has the bit set is sent unchanged.
     */
    private final int changed;
    private final int defaults;

    public ComposeLambdaWithFlags(ImmutableList itemList, boolean selected,
                               Function1 onClick, int changed, int defaults) {
        this.itemList = itemList;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public java.lang.Object invoke(java.lang.Object composer, java.lang.Object index) {
        // Only the first argument is used and it must be a Composer or the cast throws. The index
        // argument is ignored.
        SaleRatioChipsKt.SaleRatioChips(itemList, selected, onClick,
            (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
