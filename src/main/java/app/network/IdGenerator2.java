/*
 * Forwards a composable call with a captured index to the goods-count view holder, and offers a
 * static call counter with a cached seed.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder.SomeStoreHomeGoodsCountViewHolder;

public final class IdGenerator2 implements Function2 {

    public static int cachedSeed;
    public static int callCount;

    public static int seed() {
        int current = callCount;
        callCount = current + 1;
        // Refreshes on call 0 and on every 6046438th call after it; between refreshes the cached
        // value is returned unchanged.
        if (current % 6046438 == 0) {
            cachedSeed = (int) Runtime.getRuntime().totalMemory();
        }
        return cachedSeed;
    }

    private int index;

    public IdGenerator2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return SomeStoreHomeGoodsCountViewHolder.setDataOnView$lambda$0(index,
                (Composer) p0, ((Integer) p1).intValue());
    }
}
