/*
 * Composable lambda with no captured state that renders EmptyOrderListContent.Content with the
 * Composer and unboxed change flags it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SomeOrderContentLambda implements Function2 {
    public SomeOrderContentLambda() {
    }
    
    @Override
    public final Object invoke(Object composer, Object changed) {
        return EmptyOrderListContent.Content((Composer) composer, ((Integer) changed).intValue());
    }
}
