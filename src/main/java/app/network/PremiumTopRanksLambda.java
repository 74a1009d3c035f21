/*
 * Captures a rank list and a DomeHomePremiumTopViewHolder for a two-argument composable lambda.
 * invoke passes the list, the holder, the Composer and the unboxed Integer mask to
 * initRanks$lambda$1, returning its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomePremiumTopViewHolder;

public final class PremiumTopRanksLambda implements Function2 {
    private DomeHomePremiumTopViewHolder holder;
    private ImmutableList ranks;

    /**
     * The list comes first and the holder second, which is also the order used by the static call
     * in invoke.
     */
    public PremiumTopRanksLambda(ImmutableList homeBannerMainRanks, DomeHomePremiumTopViewHolder domeHomePremiumTopViewHolder) {
        this.ranks = homeBannerMainRanks;
        this.holder = domeHomePremiumTopViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DomeHomePremiumTopViewHolder.initRanks$lambda$1(ranks, holder, (Composer) obj, ((Integer) obj2).intValue());
    }
}
