/*
 * Composable content for a single recommended store. It keeps the store item and its view holder
 * and passes them, with the caller's Composer and integer flags, to setDataOnView$lambda$0.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.viewholder.SomeRecommendStoreItemViewHolder;

public final class RecommendStoreComposeLambda implements Function2 {
    private RecommendStoreItem.Store store;
    private SomeRecommendStoreItemViewHolder holder;

    public RecommendStoreComposeLambda(RecommendStoreItem.Store store, SomeRecommendStoreItemViewHolder holder) {
        this.store = store;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The store is passed before the holder, matching the parameter order of the static
        // method; a null or non-Integer second argument fails at unboxing.
        return SomeRecommendStoreItemViewHolder.setDataOnView$lambda$0(this.store, this.holder, (Composer) obj, ((Integer) obj2).intValue());
    }
}
