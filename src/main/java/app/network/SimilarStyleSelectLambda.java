/*
 * Routes a similar-style selection, made up of an index and an item, to the selection handler of
 * the captured view holder.
 */
package app.network;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailAdSimilarStyleViewHolder;

// Kotlin lambda: function2
public final class SimilarStyleSelectLambda implements Function2 {
    private SomeGoodsDetailAdSimilarStyleViewHolder viewHolder;

    public SimilarStyleSelectLambda(SomeGoodsDetailAdSimilarStyleViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        // index must be a boxed Integer and item a Store, or the casts throw.
        return SomeGoodsDetailAdSimilarStyleViewHolder.onSimilarStyleSelected(this.viewHolder, ((Integer) index).intValue(), (Store) item);
    }
}
