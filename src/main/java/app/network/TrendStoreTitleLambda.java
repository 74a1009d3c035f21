/*
 * Binds a title into a Function2 that calls
 * SomeTrendByStoreTitleViewHolder.setDataOnView$lambda$2.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendByStoreTitleViewHolder;

public final class TrendStoreTitleLambda implements Function2 {
    private String title;

    public TrendStoreTitleLambda(String title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a non-null Integer.
        return SomeTrendByStoreTitleViewHolder.setDataOnView$lambda$2(this.title, (Composer) p0, ((Integer) p1).intValue());
    }
}
