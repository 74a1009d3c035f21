/*
 * Keeps a title string and its title view holder. Invoking it with a Composer and an Integer
 * forwards the title, holder, Composer and int to
 * SomeTrendRaisingKeywordTitleViewHolder.setDataOnView$lambda$2.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendRaisingKeywordTitleViewHolder;

public final class TrendRaisingTitleDataLambda implements Function2 {

    private String title;

    private SomeTrendRaisingKeywordTitleViewHolder viewHolder;

    public TrendRaisingTitleDataLambda(String title, SomeTrendRaisingKeywordTitleViewHolder someTrendRaisingKeywordTitleViewHolder) {
        this.title = title;
        this.viewHolder = someTrendRaisingKeywordTitleViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SomeTrendRaisingKeywordTitleViewHolder.setDataOnView$lambda$2(this.title, this.viewHolder, (Composer) obj, ((Integer) obj2).intValue());
    }
}
