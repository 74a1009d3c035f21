/*
 * Pairs a SearchTextBarWithTagViewHolder with a Kotlin Pair and, on invoke, passes both with the
 * Composer and the unboxed Integer to the static setDataOnView$lambda$0, returning its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.block.common.filter.presentation.ui.searchbar.SearchTextBarWithTagViewHolder;

public final class SearchTextBarWithTagContent implements Function2 {
    /**
     * Raw Pair; its component types are not checked here and are passed on as given.
     */
    private final Pair pair;
    private final SearchTextBarWithTagViewHolder viewHolder;

    public SearchTextBarWithTagContent(SearchTextBarWithTagViewHolder searchTextBarWithTagViewHolder, Pair pair) {
        this.viewHolder = searchTextBarWithTagViewHolder;
        this.pair = pair;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return SearchTextBarWithTagViewHolder.setDataOnView$lambda$0(this.viewHolder, this.pair, (Composer) obj, ((Integer) obj2).intValue());
    }
}
