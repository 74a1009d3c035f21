/*
 * Binds a title, CategoryButtonData, a flag value and a SomeTrendByCategoryButtonViewHolder into a
 * Function2 that calls the holder's static setDataOnView$lambda$2.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendByCategoryButtonViewHolder;

public final class TrendCategoryButtonLambda implements Function2 {

    private CategoryButtonData data;
    private SomeTrendByCategoryButtonViewHolder holder;
    private String title;
    private int changed;

    public TrendCategoryButtonLambda(String title, CategoryButtonData categoryButtonData, int changed, SomeTrendByCategoryButtonViewHolder someTrendByCategoryButtonViewHolder) {
        this.title = title;
        this.data = categoryButtonData;
        this.changed = changed;
        this.holder = someTrendByCategoryButtonViewHolder;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Argument order follows the constructor; p0 must be a Composer and p1 a non-null Integer,
        // and the static method's result is returned.
        return SomeTrendByCategoryButtonViewHolder.setDataOnView$lambda$2(this.title, this.data, this.changed, this.holder, (Composer) p0, ((Integer) p1).intValue());
    }
}
