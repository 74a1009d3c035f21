/*
 * Routes a similar-style click, made up of an index and an item, to the click handler of the view
 * holder captured at construction.
 */
package app.network;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailAdSimilarStyleViewHolder;

// Kotlin lambda: function2
public final class SimilarStyleClickLambda implements Function2 {
    private SomeGoodsDetailAdSimilarStyleViewHolder viewHolder;

    public SimilarStyleClickLambda(SomeGoodsDetailAdSimilarStyleViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        // index must be a boxed Integer and item a Store; other types fail at the casts.
        return SomeGoodsDetailAdSimilarStyleViewHolder.onSimilarStyleClicked(this.viewHolder, ((Integer) index).intValue(), (Store) item);
    }
}
