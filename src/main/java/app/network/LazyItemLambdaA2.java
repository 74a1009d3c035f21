/*
 * Lazy list item content that casts its scope and composer, unboxes the Integer flags, and returns
 * the result of ComposableSingletons8.emptyNotice.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemLambdaA2 implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ComposableSingletons8.emptyNotice(
            (LazyItemScope) scope,
            (Composer) composer,
            ((Integer) changed).intValue()
        );
    }
}
