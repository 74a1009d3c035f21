/*
 * Captures a keyword bar view holder. On each call it passes the holder, the Composer and the
 * unboxed int to the holder class's static setDataOnView$lambda$0 and returns its result
 * unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendRaisingKeywordBarViewHolder;

public final class TrendRaisingBarDataLambda implements Function2 {

    private SomeTrendRaisingKeywordBarViewHolder viewHolder;

    public TrendRaisingBarDataLambda(SomeTrendRaisingKeywordBarViewHolder someTrendRaisingKeywordBarViewHolder) {
        this.viewHolder = someTrendRaisingKeywordBarViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SomeTrendRaisingKeywordBarViewHolder.setDataOnView$lambda$0(this.viewHolder, (Composer) obj, ((Integer) obj2).intValue());
    }
}
