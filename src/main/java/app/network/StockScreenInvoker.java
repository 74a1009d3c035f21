/*
 * Restart block that calls InventoryRootScreen again with the item list and modifier captured from
 * an earlier call. invoke forces the rerun by setting bit 1 of the saved change flags and passes
 * the default mask through unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class StockScreenInvoker implements Function2 {
    private ImmutableList items;
    private Modifier modifier;
    private int changed;
    private int flags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ImmutableList items = this.items;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int flags = this.flags;
        // The p2 argument is ignored in favour of the saved flags.
        SomeStockInventoryRootScreenKt.InventoryRootScreen(items, modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public StockScreenInvoker(ImmutableList items, Modifier modifier, int changed, int flags) {
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }
}
