/*
 * Forwards a one-argument call to the ad recommendation click handler on the view holder captured
 * at construction, so callers supply only the clicked index.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailAdRelatedRecommendViewHolder;

// Kotlin lambda: function1
public final class AdRecommendClickLambda implements Function1 {
    private SomeGoodsDetailAdRelatedRecommendViewHolder viewHolder;

    public AdRecommendClickLambda(SomeGoodsDetailAdRelatedRecommendViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object index) {
        // The argument must be a boxed Integer; any other type fails the cast, and null fails on
        // unboxing.
        return SomeGoodsDetailAdRelatedRecommendViewHolder.onAdRecommendClick(this.viewHolder, ((Integer) index).intValue());
    }
}
