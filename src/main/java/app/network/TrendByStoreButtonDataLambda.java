/*
 * Binds a store button's data, its position and the view holder that shows it. A later call with a
 * Composer and an Integer then runs SomeTrendByStoreButtonViewHolder.setDataOnView$lambda$3 with
 * them plus the unboxed int, and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendByStoreButtonViewHolder;

public final class TrendByStoreButtonDataLambda implements Function2 {

    private StoreButtonData storeButtonData;

    private int position;

    private SomeTrendByStoreButtonViewHolder viewHolder;

    public TrendByStoreButtonDataLambda(StoreButtonData storeButtonData, int position, SomeTrendByStoreButtonViewHolder someTrendByStoreButtonViewHolder) {
        this.storeButtonData = storeButtonData;
        this.position = position;
        this.viewHolder = someTrendByStoreButtonViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SomeTrendByStoreButtonViewHolder.setDataOnView$lambda$3(this.storeButtonData, this.position, this.viewHolder, (Composer) obj, ((Integer) obj2).intValue());
    }
}
