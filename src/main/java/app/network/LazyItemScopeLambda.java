/*
 * Adapts DetailTabSingletons.itemContent to a three-argument function by casting its arguments to
 * LazyItemScope, Composer and an unboxed Integer.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

public final class LazyItemScopeLambda implements kotlin.jvm.functions.Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return DetailTabSingletons.itemContent((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
