/*
 * Stateless adapter that casts the Composer, unboxes the flags and returns the result of
 * ComposableFunctionsRZ.Content.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class InvokeLambdaA implements Function2 {
    @Override
    public final Object invoke(Object composer, Object flags) {
        return ComposableFunctionsRZ.Content((Composer) composer, ((Integer) flags).intValue());
    }
}
