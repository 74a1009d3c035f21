/*
 * Composable lambda that passes the captured keyword list and holder, with the composer and the
 * unboxed change flags, to SuggestedKeywordsViewHolder.setDataOnView$lambda$0.
 */
package app.network;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods.viewholder.SuggestedKeywordsViewHolder;

public final class SuggestedKeywordsComposable implements Function2 {
    private List keywords;
    private SuggestedKeywordsViewHolder holder;

    public SuggestedKeywordsComposable(List keywords, SuggestedKeywordsViewHolder holder) {
        super();
        this.keywords = keywords;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The raw List is passed on unchecked, and a null flags argument throws
        // NullPointerException on unboxing.
        return SuggestedKeywordsViewHolder.setDataOnView$lambda$0(keywords, holder, (Composer) p0, ((Integer) p1).intValue());
    }
}
