/*
 * Stores a key, an ItemList, a repeat count and two flag words. On invoke it calls
 * GoodsDetailFabricInfoComposeKt.FabricInfoItem again with them and the Composer it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FabricInfoItemLambda implements Function2 {
    private ItemList itemList;
    private int changed;
    private int changed1;
    private String key;
    private int repeatCount;

    public FabricInfoItemLambda(String key, ItemList itemList, int repeatCount, int changed, int changed1) {
        this.key = key;
        this.itemList = itemList;
        this.repeatCount = repeatCount;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ItemList itemList = this.itemList;
        String key = this.key;
        Composer composer = (Composer) composerArg;
        changedArg = (Integer) changedArg;
        int repeatCount = this.repeatCount;
        // Only the first flag word gets its lowest bit set and is normalized; for example, 4
        // becomes 5 before updateChangedFlags. changed1 is passed on exactly as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int changed1 = this.changed1;
        GoodsDetailFabricInfoComposeKt.FabricInfoItem(key, itemList, repeatCount, composer, changedFlags, changed1);

        return Unit.INSTANCE;
    }
}
