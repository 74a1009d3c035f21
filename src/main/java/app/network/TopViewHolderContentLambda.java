/*
 * Content callback for SomeRankPeriodTopViewHolder. It casts its arguments to a Composer and an
 * int, passes them with the captured view holder to setDataOnView$lambda$0, and returns that
 * call's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.rank.presentation.period.viewholder.SomeRankPeriodTopViewHolder;

public final /* synthetic */ class TopViewHolderContentLambda implements Function2 {
    public TopViewHolderContentLambda(SomeRankPeriodTopViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    private final /* synthetic */ SomeRankPeriodTopViewHolder viewHolder;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SomeRankPeriodTopViewHolder.setDataOnView$lambda$0(viewHolder, (Composer) obj, ((Integer) obj2).intValue());
    }
}
