/*
 * Casts the lazy item scope and composer, unboxes the flags, and returns
 * ComposableSingletons8.descriptionText's result as this item's content.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemLambdaE implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ComposableSingletons8.descriptionText(
            (LazyItemScope) scope,
            (Composer) composer,
            ((Integer) changed).intValue()
        );
    }
}
