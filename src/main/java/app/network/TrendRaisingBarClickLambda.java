/*
 * Routes a two-argument call to a static method on SomeTrendRaisingKeywordBarViewHolder. It passes
 * the captured holder, the first argument cast to ListScreen.ListItem, and the second unboxed as
 * an int.
 */
package app.network;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendRaisingKeywordBarViewHolder;

public final class TrendRaisingBarClickLambda implements Function2 {

    private SomeTrendRaisingKeywordBarViewHolder viewHolder;

    public TrendRaisingBarClickLambda(SomeTrendRaisingKeywordBarViewHolder someTrendRaisingKeywordBarViewHolder) {
        this.viewHolder = someTrendRaisingKeywordBarViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SomeTrendRaisingKeywordBarViewHolder.$r8$lambda$oSoVfCCDOUs5kqNn86MY1_H2PNQ(this.viewHolder, (ListScreen.ListItem) obj, ((Integer) obj2).intValue());
    }
}
