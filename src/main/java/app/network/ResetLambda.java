/*
 * Casts its argument to Integer, ignores it, and returns the result of
 * DomeRankMetricWholesaleScreenKt.reset().
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class ResetLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        return DomeRankMetricWholesaleScreenKt.reset();
    }
}
