/*
 * Captures an ItemList and two flag words, so GoodsDetailSizeInfoCompose.SizeInfoCompose can be
 * called again with a supplied Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizeInfoUpdate implements Function2 {
    private ItemList itemList;
    private int changed;
    private int changed1;

    public SizeInfoUpdate(ItemList itemList, int changed, int changed1) {
        this.itemList = itemList;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ItemList itemList = this.itemList;
        int changed1 = this.changed1;
        Composer composer = (Composer) composerArg;
        composerArg = (Integer) changedArg;
        int changed = this.changed;
        // Only the first word gets its lowest bit set and is normalized. changed1 reaches
        // SizeInfoCompose exactly as the constructor received it.
        GoodsDetailSizeInfoCompose.SizeInfoCompose(itemList, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);

        return Unit.INSTANCE;
    }
}
