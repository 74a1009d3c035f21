/*
 * Captures one DisplayGoods item and a changed mask so PopularGoodsSectionKt.PopularGoodsItem can
 * be called again. invoke supplies the Composer from its first argument and ignores the second.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PopularGoodsItemCompose implements Function2 {
    private DisplayGoods goods;
    private int changed;

    public PopularGoodsItemCompose(DisplayGoods item, int changed) {
        this.goods = item;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DisplayGoods item = this.goods;
        int changed = this.changed;
        // The stored mask gets its low bit set and goes through updateChangedFlags before the
        // call; for example, 2 becomes 3.
        PopularGoodsSectionKt.PopularGoodsItem(item, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
