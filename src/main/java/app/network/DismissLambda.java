/*
 * A Function1 that ignores its argument and returns whatever
 * DomeRankMetricWholesaleScreenKt.onDismiss() returns.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class DismissLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DomeRankMetricWholesaleScreenKt.onDismiss();
    }
}
