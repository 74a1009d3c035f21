/*
 * Accepts a ChangePwEvent and wraps it in a one-element argument array. It hands that array to
 * ComposableRunner.restore along with four values from seed() and two fixed integers, and casts
 * the outcome to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0;

public final class ComposeUnitLambda implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        ChangePwEvent event = (ChangePwEvent) p1;
        Object[] args = {event};
        // seed() is called four times, and the values are passed in a different order from the one
        // in which they are obtained: the last one fetched goes first, and seedA goes last.
        int seedA = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.seed();
        int seedB = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.seed();
        int seedC = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.seed();
        return (Unit) ComposableRunner.restore(CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.seed(),
                seedC, -1935215, seedB, args, 1935221, seedA);
    }
}
