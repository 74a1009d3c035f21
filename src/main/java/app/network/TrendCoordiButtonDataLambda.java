/*
 * Holds one view holder. When called with a Composer and an Integer, it forwards them with the
 * holder to the holder class's static setDataOnView$lambda$3 and returns that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendCoordiButtonViewHolder;

public final class TrendCoordiButtonDataLambda implements Function2 {

    private SomeTrendCoordiButtonViewHolder viewHolder;

    public TrendCoordiButtonDataLambda(SomeTrendCoordiButtonViewHolder someTrendCoordiButtonViewHolder) {
        this.viewHolder = someTrendCoordiButtonViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SomeTrendCoordiButtonViewHolder.setDataOnView$lambda$3(this.viewHolder, (Composer) obj, ((Integer) obj2).intValue());
    }
}
