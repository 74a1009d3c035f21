/*
 * Binds CategoryButtonData and a SomeTrendByCategoryViewHolder into a Function1 that receives an
 * int.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendByCategoryViewHolder;

public final class TrendCategoryClickLambda implements Function1 {

    private CategoryButtonData data;
    private SomeTrendByCategoryViewHolder holder;

    public TrendCategoryClickLambda(CategoryButtonData categoryButtonData, SomeTrendByCategoryViewHolder someTrendByCategoryViewHolder) {
        this.data = categoryButtonData;
        this.holder = someTrendByCategoryViewHolder;
    }

    @Override
    public final Object invoke(Object p0) {
        // p0 must be a non-null Integer; it is unboxed and passed after the captured values, and
        // the static method's result is returned.
        return SomeTrendByCategoryViewHolder.$r8$lambda$x_Gdbb12DnVPsWMKLtMJ2R9RVEw(this.data, this.holder, ((Integer) p0).intValue());
    }
}
