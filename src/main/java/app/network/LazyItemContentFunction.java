/*
 * Stateless adapter that casts its three arguments and forwards them to
 * SinsangPayMainComposables.lazyItemContent, returning that call's result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemContentFunction implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return SinsangPayMainComposables.lazyItemContent((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
