/*
 * Two-int callback that forwards both values, together with the captured brand-ad view holder, to
 * the holder's static beta-test impression check.
 */
package app.network;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder.SomeHomeTotalBrandAdViewHolder;

public final class TotalBrandAdBetaLambda implements Function2 {
    private SomeHomeTotalBrandAdViewHolder viewHolder;

    public TotalBrandAdBetaLambda(SomeHomeTotalBrandAdViewHolder someHomeTotalBrandAdViewHolder) {
        this.viewHolder = someHomeTotalBrandAdViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SomeHomeTotalBrandAdViewHolder someHomeTotalBrandAdViewHolder = this.viewHolder;
        return SomeHomeTotalBrandAdViewHolder.validateImpressionForBetaTest$lambda$0(someHomeTotalBrandAdViewHolder, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
    }
}
