/*
 * Wraps the premium top view holder's static $r8$lambda$MmWQO0R8kbQt1s6lLEFEGvO99NQ as a Compose
 * content lambda bound to a key and a holder.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder.SomeStoreHomePremiumTopViewHolder;

public final class PremiumTopComposeLambda implements Function2 {
    private String key;
    private SomeStoreHomePremiumTopViewHolder holder;

    public PremiumTopComposeLambda(String key, SomeStoreHomePremiumTopViewHolder holder) {
        this.key = key;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The boxed change mask is unboxed before forwarding, so a null or non-Integer value
        // throws.
        return SomeStoreHomePremiumTopViewHolder.$r8$lambda$MmWQO0R8kbQt1s6lLEFEGvO99NQ(this.key, this.holder, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
