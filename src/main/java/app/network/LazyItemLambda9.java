/*
 * Stateless lazy-list item lambda that casts the scope, composer and change-flag arguments from
 * Compose to their real types and forwards them to MarketingAgreeSingletons.lazyItemContent.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemLambda9 implements Function3 {

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        Composer comp = (Composer) composer;
        // The boxed flags are unboxed here, so the callee receives a primitive int.
        int idx = ((Integer) changed).intValue();
        // delegate to the static lambda composable wrapper
        return MarketingAgreeSingletons.lazyItemContent(itemScope, comp, idx);
    }
}
