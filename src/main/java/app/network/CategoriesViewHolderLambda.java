/*
 * Wraps a two-argument Kotlin function for a composable body. invoke casts its arguments to a
 * Composer and an Integer and forwards them, with the captured view holder, to
 * setDataOnView$lambda$0.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.viewholder.SomeLensSearchResultCategoriesViewHolder;

public final class CategoriesViewHolderLambda implements Function2 {
    private SomeLensSearchResultCategoriesViewHolder this$0;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxing throws if p2 is null or not an Integer.
        return SomeLensSearchResultCategoriesViewHolder.setDataOnView$lambda$0(this.this$0, (Composer) p1, ((Integer) p2).intValue());
    }

    public CategoriesViewHolderLambda(SomeLensSearchResultCategoriesViewHolder viewHolder) {
        this.this$0 = viewHolder;
    }
}
