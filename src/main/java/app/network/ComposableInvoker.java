/*
 * Stateless function that casts its two arguments to Composer and int and forwards them to
 * TopBarHolder.composeContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return TopBarHolder.composeContent((Composer) obj, ((Integer) obj2).intValue());
    }
}
