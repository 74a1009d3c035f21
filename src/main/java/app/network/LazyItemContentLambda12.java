/*
 * Forwards a lazy-list item scope, Composer and boxed int flags to
 * DividerSingletons.LazyItemContent; it holds no state, so one instance can serve any number of
 * items.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemContentLambda12 implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object unused) {
        return DividerSingletons.LazyItemContent(
            (LazyItemScope) scope, (Composer) composer, ((Integer) unused).intValue());
    }
}
