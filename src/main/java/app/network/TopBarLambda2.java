/*
 * Bridges the Compose lambda to TopBarComposables2.content by casting the composer and unboxing
 * the change flags to an int.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TopBarLambda2 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return TopBarComposables2.content((Composer) composer, ((Integer) changed).intValue());
    }
}
