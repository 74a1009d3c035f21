/*
 * Adapts a three-argument function to JapanAddressSingletons.ItemContent by casting its arguments
 * to a lazy item scope, a composer and an int change flag.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemScopeFunctionAdapter implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return JapanAddressSingletons.ItemContent((LazyItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
    }
}
