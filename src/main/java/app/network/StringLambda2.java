/*
 * Takes a String and puts it in a one-element array. It passes that array to
 * ComposableRunner.restore with four seed() values and two constants that are negations of each
 * other, and returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0;

public final class StringLambda2 implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        String str = (String) p1;
        Object[] args = {str};
        int seedA = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.seed();
        int seedB = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.seed();
        int seedC = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.seed();
        // A non-null result that is not a Unit fails the cast with ClassCastException. seedA,
        // obtained first, is passed last.
        return (Unit) ComposableRunner.restore(CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.seed(),
                seedC, 1565869796, seedB, args, -1565869796, seedA);
    }
}
