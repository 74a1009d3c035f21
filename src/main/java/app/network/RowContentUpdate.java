/*
 * Wraps an ItemList and one flag word, so GoodsDetailSizeInfoCompose.SizeInfoContent can be
 * invoked again with a given Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowContentUpdate implements Function2 {
    private int changed;
    private ItemList itemList;

    public RowContentUpdate(ItemList itemList, int changed) {
        this.itemList = itemList;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ItemList itemList = this.itemList;
        Composer composer = (Composer) composerArg;
        changedArg = (Integer) changedArg;
        int changed = this.changed;
        // The flag word is read from the field and its lowest bit is set on every call; for
        // example, 0 becomes 1 before updateChangedFlags.
        GoodsDetailSizeInfoCompose.SizeInfoContent(itemList, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
