/*
 * Ignores its single argument and returns the result of
 * DomeRankMetricWholesaleScreenKt.emptyState(), calling it afresh each time.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class WriteAction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DomeRankMetricWholesaleScreenKt.emptyState();
    }
}
