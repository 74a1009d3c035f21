/*
 * Forwards a keyword click to SomeSearchMainPopularKeywordsViewHolder.onKeywordClick for the
 * stored holder, casting the first argument to String and unboxing the second to an int; the
 * result is returned as is.
 */
package app.network;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.search.presentation.main.viewholder.SomeSearchMainPopularKeywordsViewHolder;

public final class PopularKeywordClickBinding implements Function2 {

    private SomeSearchMainPopularKeywordsViewHolder holder;

    @Override
    public final Object invoke(Object object0, Object object1) {
        return SomeSearchMainPopularKeywordsViewHolder.onKeywordClick(
            holder,
            (String) object0,
            ((Integer) object1).intValue()
        );
    }

    public PopularKeywordClickBinding(
        SomeSearchMainPopularKeywordsViewHolder holder
    ) {
        this.holder = holder;
    }
}
