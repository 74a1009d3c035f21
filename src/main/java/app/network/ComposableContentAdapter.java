/*
 * Exposes DefaultContent.render as a generic two-argument function, unboxing the Composer and the
 * integer flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContentAdapter implements Function2 {

    @Override
    public final Object invoke(Object o, Object o1) {
        return DefaultContent.render((Composer) o, ((Integer) o1).intValue());
    }

}
