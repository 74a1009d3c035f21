/*
 * Casts its argument to Boolean, ignores it, and returns the result of
 * DomeRankMetricWholesaleScreenKt.confirm().
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class ConfirmLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        return DomeRankMetricWholesaleScreenKt.confirm();
    }
}
