/*
 * Compose content lambda bound to one string. Each invoke passes the string, the composer and the
 * unboxed changed flags to the top view holder's static bridge method and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsTopViewHolder;

// Compose content lambda that renders the top view holder's text.
public final class TopBannerComposeLambda implements Function2 {
    private final String v;

    public TopBannerComposeLambda(String v) {
        this.v = v;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composer, java.lang.Object changed) {
        // The second argument must be a boxed Integer, or the cast throws before rendering.
        return SomeHomePageSaleGoodsTopViewHolder.$r8$lambda$HXW3rIYoU3ZS_zXdSaG_hkcy5mo(
                v, (Composer) composer, ((Integer) changed).intValue());
    }
}
