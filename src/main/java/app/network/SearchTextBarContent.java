/*
 * Pairs a SearchTextBarViewHolder with a string. On invoke it passes both, with the Composer and
 * the unboxed Integer, to the holder class's static setDataOnView$lambda$0 and returns that
 * result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.block.common.filter.presentation.ui.searchbar.SearchTextBarViewHolder;

public final class SearchTextBarContent implements Function2 {
    private final String text;
    private final SearchTextBarViewHolder viewHolder;

    public SearchTextBarContent(SearchTextBarViewHolder searchTextBarViewHolder, String str) {
        this.viewHolder = searchTextBarViewHolder;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The holder goes before the text, as in the constructor.
        return SearchTextBarViewHolder.setDataOnView$lambda$0(this.viewHolder, this.text, (Composer) obj, ((Integer) obj2).intValue());
    }
}
