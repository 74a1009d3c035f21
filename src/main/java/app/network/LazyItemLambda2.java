/*
 * Captures one no-argument function and, when called with a LazyItemScope, a Composer and an int,
 * forwards all four to ComposableDispatch.lazyItemContent.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LazyItemLambda2 implements Function3 {
    private Function0 itemContent;

    public LazyItemLambda2(Function0 itemContent) {
        this.itemContent = itemContent;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A wrong argument type throws ClassCastException before the dispatch runs.
        return ComposableDispatch.lazyItemContent(this.itemContent, (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
