/*
 * Forwards the captured Pair and GoodsDetailImageSlidePremiumAdItemViewHolder, plus the Composer
 * and unboxed Integer it is called with, to the holder class's static setDataOnView$lambda$0. It
 * returns that call's result as is.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.imageslide.presentation.imageslide.viewholder.GoodsDetailImageSlidePremiumAdItemViewHolder;

public final class PremiumAdContent implements Function2 {
    /**
     * pair is a raw Pair, so the types of its components are not checked here.
     */
    private Pair pair;
    private GoodsDetailImageSlidePremiumAdItemViewHolder holder;
    public PremiumAdContent(Pair pair, GoodsDetailImageSlidePremiumAdItemViewHolder holder) {
        this.pair = pair;
        this.holder = holder;
    }
    @Override
    public final Object invoke(Object left, Object right) {
        return GoodsDetailImageSlidePremiumAdItemViewHolder.setDataOnView$lambda$0(pair, holder, (Composer) left, ((Integer) right).intValue());
    }
}
