/*
 * Captures a rank list and a DomeHomeTopViewHolder for a two-argument composable lambda. invoke
 * passes both, with the Composer and the unboxed Integer mask, to initRanks$lambda$1 and returns
 * its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeTopViewHolder;

public final class HomeTopRanksLambda implements Function2 {
    private DomeHomeTopViewHolder holder;
    private ImmutableList ranks;

    /**
     * Arguments arrive list first, holder second, and invoke forwards them in that same order.
     */
    public HomeTopRanksLambda(ImmutableList itemList3, DomeHomeTopViewHolder domeHomeTopViewHolder) {
        this.ranks = itemList3;
        this.holder = domeHomeTopViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DomeHomeTopViewHolder.initRanks$lambda$1(ranks, holder, (Composer) obj, ((Integer) obj2).intValue());
    }
}
