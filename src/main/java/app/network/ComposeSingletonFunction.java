/*
 * Stateless adapter that unboxes its Integer argument and passes it with the Composer to
 * SinsangPayMainComposables.content.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeSingletonFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SinsangPayMainComposables.content((Composer) obj, ((Integer) obj2).intValue());
    }
}
