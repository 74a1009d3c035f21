/*
 * Binds CategoryButtonData and a SomeTrendByCategoryViewHolder into a Function2 that calls the
 * holder's static initChips$lambda$0.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendByCategoryViewHolder;

public final class TrendCategoryChipsLambda implements Function2 {

    private CategoryButtonData data;
    private SomeTrendByCategoryViewHolder holder;

    public TrendCategoryChipsLambda(CategoryButtonData categoryButtonData, SomeTrendByCategoryViewHolder someTrendByCategoryViewHolder) {
        this.data = categoryButtonData;
        this.holder = someTrendByCategoryViewHolder;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a non-null Integer.
        return SomeTrendByCategoryViewHolder.initChips$lambda$0(this.data, this.holder, (Composer) p0, ((Integer) p1).intValue());
    }
}
