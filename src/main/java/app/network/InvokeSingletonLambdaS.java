/*
 * Stateless adapter that casts the Composer, unboxes the flags and returns the result of
 * ComposableFunctionsRU.Content.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class InvokeSingletonLambdaS implements Function2 {
    @Override
    public final Object invoke(Object composer, Object flags) {
        return ComposableFunctionsRU.Content((Composer) composer, ((Integer) flags).intValue());
    }
}
