/*
 * Casts its argument to StoreCart and passes it to RankingScreens.dispatch with four ids from
 * BR.resourceId. The first two ids fetched reach dispatch in swapped order, the third and fourth
 * ahead of and behind them.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class CaptureFunction implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Object[] args = {(StoreCart) p0};
        int first = net.dravonix.ssmarket.core.ui.rankrolling.BR.resourceId();
        int second = net.dravonix.ssmarket.core.ui.rankrolling.BR.resourceId();
        return RankingScreens.dispatch(args, net.dravonix.ssmarket.core.ui.rankrolling.BR.resourceId(), second, first,
                net.dravonix.ssmarket.core.ui.rankrolling.BR.resourceId(), -1857076872, 1857076874);
    }
}
