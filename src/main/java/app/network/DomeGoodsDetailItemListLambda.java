/*
 * Stores an item list with changed and mode flags, and on invoke replays
 * DomeGoodsDetailRankInfoKt.ItemList with them and the given Composer, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlinx.collections.immutable.ImmutableList;

public final class DomeGoodsDetailItemListLambda implements kotlin.jvm.functions.Function2 {
    private ImmutableList itemList;
    private int changed;
    private int mode;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is ORed into the stored flags, so 6 becomes 7, before updateChangedFlags runs. The
        // changed argument passed to invoke is ignored.
        DomeGoodsDetailRankInfoKt.ItemList(this.itemList, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.mode
        );
        return Unit.INSTANCE;
    }

    public DomeGoodsDetailItemListLambda(ImmutableList itemList, int changed, int mode) {
        this.itemList = itemList;
        this.changed = changed;
        this.mode = mode;
    }
}
