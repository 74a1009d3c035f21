/*
 * Stateless adapter that casts the Composer, unboxes the flags and returns the result of
 * ComposableFunctionsRO.Content.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class InvokeSingletonLambdaP implements Function2 {
    @Override
    public final Object invoke(Object composer, Object flags) {
        return ComposableFunctionsRO.Content((Composer) composer, ((Integer) flags).intValue());
    }
}
