/*
 * Function3 that forwards to OrderConfirmComposableSingletons.bottomItem after casting and
 * unboxing its arguments.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemScopeLambdaTwo implements Function3 {
    public LazyItemScopeLambdaTwo() {
    }

    @Override
    public final Object invoke(Object lazyItemScope, Object composer, Object integer) {
        // A null Integer argument causes NullPointerException during unboxing.
        return OrderConfirmComposableSingletons.bottomItem((LazyItemScope)lazyItemScope, (Composer)composer, ((Integer)integer).intValue());
    }
}
