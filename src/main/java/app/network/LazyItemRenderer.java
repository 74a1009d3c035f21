/*
 * Adapts a lazy item scope, composer and boxed index to DividerSamples.itemContent; a null index
 * throws NullPointerException when unboxed.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemRenderer implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object index) {
        return DividerSamples.itemContent((LazyItemScope) scope, (Composer) composer, ((Integer) index).intValue());
    }
}
