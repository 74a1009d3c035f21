/*
 * Captures only a wholesale store info and forwards each Composer call, with the unboxed int
 * flags, to a static helper of the premium top view holder.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder.SomeStoreHomePremiumTopViewHolder;

public final class ItemImageComposable implements Function2 {
    private WholesaleStoreInfo p1;

    public ItemImageComposable(WholesaleStoreInfo p1) {
        this.p1 = p1;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        return SomeStoreHomePremiumTopViewHolder.$r8$lambda$ua5sa4qFebP_7GEhT98Qc_NSLcw(
                p1, (Composer) arg0, ((Integer) arg1).intValue());
    }
}
