/*
 * A Function3 that passes a captured Status2 and onClick, along with the scope, Composer and int
 * it is called with, on to DomeRankMetricWholesaleScreenKt.headerItem.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LazyItemHeaderLambda implements Function3 {
    private Function0 onClick;
    private Status2 status;

    public LazyItemHeaderLambda(Status2 status, Function0 onClick) {
        this.status = status;
        this.onClick = onClick;
    }

    /**
     * The casts and the unboxing fail on a wrong type, or on a null third argument.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return DomeRankMetricWholesaleScreenKt.headerItem(this.status, this.onClick, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
