/*
 * Wraps the store top view holder's static $r8$lambda$RNGFS9DRaLFv49pdW0B84ZSPwuo as a Compose
 * content lambda bound to store info and a holder.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder.SomeStoreHomeTopViewHolder;

public final class StoreTopComposeLambda implements Function2 {
    private WholesaleStoreInfo storeInfo;
    private SomeStoreHomeTopViewHolder holder;

    public StoreTopComposeLambda(WholesaleStoreInfo storeInfo, SomeStoreHomeTopViewHolder holder) {
        this.storeInfo = storeInfo;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The change mask is unboxed before forwarding, so a null or non-Integer argument throws
        // here.
        return SomeStoreHomeTopViewHolder.$r8$lambda$RNGFS9DRaLFv49pdW0B84ZSPwuo(this.storeInfo, this.holder, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
