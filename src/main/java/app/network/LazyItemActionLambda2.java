/*
 * A Function3 that passes a captured PopularItem, together with the scope, Composer and int it is
 * called with, on to DomeRankMetricWholesaleScreenKt.actionItem.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemActionLambda2 implements Function3 {
    private PopularItem popularItem;

    public LazyItemActionLambda2(PopularItem popularItem) {
        this.popularItem = popularItem;
    }

    /**
     * The third argument is unboxed, so passing null throws NullPointerException.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return DomeRankMetricWholesaleScreenKt.actionItem(this.popularItem, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
