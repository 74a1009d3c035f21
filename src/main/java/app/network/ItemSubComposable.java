/*
 * Holds a wholesale store info and a premium top view holder and, when invoked with a Composer and
 * an Integer, passes all four values to another static helper of that view holder.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder.SomeStoreHomePremiumTopViewHolder;

public final class ItemSubComposable implements Function2 {
    private WholesaleStoreInfo p1;
    private SomeStoreHomePremiumTopViewHolder p2;

    public ItemSubComposable(WholesaleStoreInfo p1, SomeStoreHomePremiumTopViewHolder p2) {
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        return SomeStoreHomePremiumTopViewHolder.$r8$lambda$k7vaH8DTNLV_xZGVcdqLEoT4zoY(
                p1, p2, (Composer) arg0, ((Integer) arg1).intValue());
    }
}
