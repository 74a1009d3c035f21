/*
 * Stateless adapter that passes a Composer and the unboxed Integer argument to
 * ComposableSingletons.content.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonLambda implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return ComposableSingletons.content((Composer) p0, ((Integer) p1).intValue());
    }
}
