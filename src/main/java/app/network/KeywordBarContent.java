/*
 * Captures a list and a KeywordSuggestedBarViewHolder. When invoked with a Composer and an
 * Integer, it delegates to the holder class's static setDataOnView$lambda$0 and returns that
 * result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.block.common.filter.presentation.ui.relatedsearch.KeywordSuggestedBarViewHolder;

public final class KeywordBarContent implements Function2 {
    private final List items;
    private final KeywordSuggestedBarViewHolder viewHolder;

    public KeywordBarContent(List list, KeywordSuggestedBarViewHolder keywordSuggestedBarViewHolder) {
        this.items = list;
        this.viewHolder = keywordSuggestedBarViewHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is unboxed, so a null second argument throws NullPointerException.
        return KeywordSuggestedBarViewHolder.setDataOnView$lambda$0(this.items, this.viewHolder, (Composer) obj, ((Integer) obj2).intValue());
    }
}
