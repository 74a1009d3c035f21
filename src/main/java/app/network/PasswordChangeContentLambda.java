/*
 * Adapts TopBarContent to Function2 by casting the composer and unboxing the change flags that
 * Compose passes.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PasswordChangeContentLambda implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        return PasswordChangeComposables.TopBarContent((Composer) p1, ((Integer) p2).intValue());
    }
}
