/*
 * Binds a SomeTrendByCategoryViewHolder into a Function2 that calls its static initTitle$lambda$0.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendByCategoryViewHolder;

public final class TrendCategoryTitleLambda implements Function2 {
    private SomeTrendByCategoryViewHolder holder;

    public TrendCategoryTitleLambda(SomeTrendByCategoryViewHolder someTrendByCategoryViewHolder) {
        holder = someTrendByCategoryViewHolder;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a non-null Integer.
        return SomeTrendByCategoryViewHolder.initTitle$lambda$0(this.holder, (Composer) p0, ((Integer) p1).intValue());
    }
}
