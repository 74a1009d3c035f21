/*
 * Captures a wholesale store info and a premium top view holder so a later Composer call can
 * render through the view holder's static helper.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder.SomeStoreHomePremiumTopViewHolder;

public final class ItemExtraComposable implements Function2 {
    private WholesaleStoreInfo p1;
    private SomeStoreHomePremiumTopViewHolder p2;

    public ItemExtraComposable(WholesaleStoreInfo p1, SomeStoreHomePremiumTopViewHolder p2) {
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The Integer second argument is unboxed; a null would throw NullPointerException.
        return SomeStoreHomePremiumTopViewHolder.$r8$lambda$IhS42gVX_8hMAAbBl80uzYocFCg(
                p1, p2, (Composer) arg0, ((Integer) arg1).intValue());
    }
}
