/*
 * Compose content callback capturing a ViewState and a top-info view holder. Each invocation
 * forwards them, with the Composer and flags, to a static method on
 * SchoiceGoodsDetailTopInfoViewHolder and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.viewholder.SchoiceGoodsDetailTopInfoViewHolder;

public final class SchoiceTopInfoContentLambda implements Function2 {

    private ViewState state;

    private SchoiceGoodsDetailTopInfoViewHolder holder;

    public SchoiceTopInfoContentLambda(ViewState state, SchoiceGoodsDetailTopInfoViewHolder holder) {
        this.state = state;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The state is passed before the holder, followed by the cast Composer and the unboxed
        // change flags.
        return SchoiceGoodsDetailTopInfoViewHolder.$r8$lambda$DrqgQUGZaxH_Q7x_ll2Ww6Dp3R0(state, holder, (Composer) composer, ((Integer) changed).intValue());
    }
}
