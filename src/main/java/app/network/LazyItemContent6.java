/*
 * Adapts LazyItemComposables.itemContent to a three-argument function: it casts the scope and
 * composer, unboxes flags and returns the call's result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemContent6 implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // A null flags value makes the unboxing throw NullPointerException.
        return LazyItemComposables.itemContent((LazyItemScope) scope, (Composer) composer, ((Integer) flags).intValue());
    }
}
