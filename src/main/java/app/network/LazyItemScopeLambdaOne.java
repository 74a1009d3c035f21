/*
 * Function3 that forwards a lazy item scope, Composer and Integer to
 * OrderConfirmComposableSingletons.topItem.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemScopeLambdaOne implements Function3 {
    public LazyItemScopeLambdaOne() {
    }

    @Override
    public final Object invoke(Object lazyItemScope, Object composer, Object integer) {
        // The Integer is unboxed here, so a null value fails with NullPointerException.
        return OrderConfirmComposableSingletons.topItem((LazyItemScope)lazyItemScope, (Composer)composer, ((Integer)integer).intValue());
    }
}
