/*
 * Stateless three-argument block that casts its arguments to LazyItemScope, Composer and an
 * unboxed int, then returns the result of ExpirationItem called with them.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ComposableLazyItemBlock implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LazyItemScope p1x = (LazyItemScope) p1;
        Composer p2x = (Composer) p2;
        int p3x = ((Integer) p3).intValue();
        return ExpirationItemKt.ExpirationItem(p1x, p2x, p3x);
    }
}
