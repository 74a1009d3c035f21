/*
 * A Function3 that passes a captured onClick, together with the scope, Composer and int it is
 * called with, on to DomeRankMetricWholesaleScreenKt.contentItem and returns its result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LazyItemContentLambda implements Function3 {
    private Function0 onClick;

    public LazyItemContentLambda(Function0 onClick) {
        this.onClick = onClick;
    }

    /**
     * Non-matching types throw ClassCastException, and a null Integer throws NullPointerException
     * when it is unboxed.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return DomeRankMetricWholesaleScreenKt.contentItem(this.onClick, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
