/*
 * Compose content callback capturing DescriptionData and its view holder. Each invocation passes
 * them, with the Composer and unboxed flags, to SchoiceGoodsDetailDescriptionViewHolder's static
 * setDataOnView$lambda$0.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.viewholder.SchoiceGoodsDetailDescriptionViewHolder;

public final class SchoiceDescriptionContentLambda implements Function2 {

    private DescriptionData data;

    private SchoiceGoodsDetailDescriptionViewHolder holder;

    public SchoiceDescriptionContentLambda(DescriptionData data, SchoiceGoodsDetailDescriptionViewHolder holder) {
        this.data = data;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The data comes before the holder here. A non-Composer first argument or a null flags
        // value throws.
        return SchoiceGoodsDetailDescriptionViewHolder.setDataOnView$lambda$0(data, holder, (Composer) composer, ((Integer) changed).intValue());
    }
}
