/*
 * Adapts DetailItem to a three-argument lazy-list item function, casting the scope and composer,
 * unboxing the flags and returning the composable's result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemContentT implements Function3 {
    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        return DetailContainerComposables.DetailItem((LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
