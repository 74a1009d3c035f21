/*
 * Callback that boxes the incoming ChangePwEvent into a one-element array and forwards it to
 * ComposableRunner.run with two fixed ints and four values from nextValue(), casting the result to
 * Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0;

public final class GoodsItemBindLambda implements Function1<ChangePwEvent, Unit> {
    @Override
    public final Unit invoke(ChangePwEvent event) {
        Object[] args = {event};
        // The three reads happen in this order, and a fourth read inside the call comes after
        // them, yet the call passes the fourth read first and the first read last.
        int first = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.nextValue();
        int second = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.nextValue();
        int third = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.nextValue();
        return (Unit) ComposableRunner.run(
                CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.nextValue(),
                third,
                -821253489,
                second,
                args,
                821253496,
                first);
    }
}
