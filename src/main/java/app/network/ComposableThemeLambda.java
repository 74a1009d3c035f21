/*
 * Adapts GoodsSelectionSingletons.Provide to a two-argument function by unboxing the Integer and
 * passing the Composer through.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableThemeLambda implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        return GoodsSelectionSingletons.Provide((Composer) o, ((Integer) o1).intValue());
    }
}
