/*
 * Adapts a three-argument Kotlin function to CommentEmptyState.lazyItem by casting the scope and
 * Composer and unboxing the Integer flags, then returns the result directly.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemLambda3 implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        return CommentEmptyState.lazyItem((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
