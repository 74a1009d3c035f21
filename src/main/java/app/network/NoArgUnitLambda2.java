/*
 * Zero-argument callback that forwards an empty argument array, two fixed ints and four values
 * from nextValue() to ComposableRunner.run, casting the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0;

public final class NoArgUnitLambda2 implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        Object[] args = new Object[0];
        // Reads happen as first, second, third, then a fourth inside the call; the call passes
        // them in reverse, with the fourth read first and first last.
        int first = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.nextValue();
        int second = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.nextValue();
        int third = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.nextValue();
        return (Unit) ComposableRunner.run(
                CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.nextValue(),
                third,
                285727878,
                second,
                args,
                -285727875,
                first
        );
    }
}
