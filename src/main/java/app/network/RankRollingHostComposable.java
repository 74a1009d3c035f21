/*
 * Captures an immutable list and a premium top view holder; invoking it with a Composer and an
 * Integer hands the list, holder, Composer and unboxed int to the view holder's static helper.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder.SomeStoreHomePremiumTopViewHolder;

public final class RankRollingHostComposable implements Function2 {
    private ImmutableList p1;
    private SomeStoreHomePremiumTopViewHolder p2;

    public RankRollingHostComposable(ImmutableList p1, SomeStoreHomePremiumTopViewHolder p2) {
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        return SomeStoreHomePremiumTopViewHolder.$r8$lambda$JE1UIFbdnbYZgauq1___fixrQc0(
                p1, p2, (Composer) arg0, ((Integer) arg1).intValue());
    }
}
