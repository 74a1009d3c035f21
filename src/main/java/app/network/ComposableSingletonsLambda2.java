/*
 * Casts the Composer, unboxes the Integer flags and returns the result of
 * ComposableSingletons9.EmptyListText.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsLambda2 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object flags) {
        return ComposableSingletons9.EmptyListText((Composer) composer, ((Integer) flags).intValue());
    }
}
