/*
 * Function2 adapter that runs the second-row ad content through the view holder's static lambda
 * body, passing the captured state and view holder.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder.SomeHomeTotalAiAdSecondRowViewHolder;

public final class TotalAiAdSecondRowComposeLambda implements Function2 {
    private GroupList.TotalAiAdState state;

    private SomeHomeTotalAiAdSecondRowViewHolder viewHolder;

    public TotalAiAdSecondRowComposeLambda(GroupList.TotalAiAdState totalAiAdState, SomeHomeTotalAiAdSecondRowViewHolder someHomeTotalAiAdSecondRowViewHolder) {
        this.state = totalAiAdState;
        this.viewHolder = someHomeTotalAiAdSecondRowViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GroupList.TotalAiAdState totalAiAdState = this.state;
        SomeHomeTotalAiAdSecondRowViewHolder someHomeTotalAiAdSecondRowViewHolder = this.viewHolder;
        return SomeHomeTotalAiAdSecondRowViewHolder.setDataOnView$lambda$0(totalAiAdState, someHomeTotalAiAdSecondRowViewHolder, (Composer) obj, ((Integer) obj2).intValue());
    }
}
