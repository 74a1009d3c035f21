/*
 * Stateless adapter that casts the Composer, unboxes the flags and returns the result of
 * ComposableFunctionsRQ.Content.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class InvokeSingletonLambdaN implements Function2 {
    @Override
    public final Object invoke(Object composer, Object flags) {
        return ComposableFunctionsRQ.Content((Composer) composer, ((Integer) flags).intValue());
    }
}
