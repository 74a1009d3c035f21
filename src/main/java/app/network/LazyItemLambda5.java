/*
 * Adapts LazyItemContent.LazyItem to a three-argument function by casting the scope and composer
 * and unboxing the Integer flags, then returning LazyItem's result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemLambda5 implements Function3 {
    @Override public final Object invoke(Object scope, Object composer, Object changed) { return LazyItemContent.LazyItem((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue()); }
}
