/*
 * Stateless Function2 that forwards a Composer and an Integer mask to SomeHomeComposables.Content
 * and returns the resulting Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LogoImageLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        return SomeHomeComposables.Content((Composer) p0, ((Integer) p1).intValue());
    }
}
