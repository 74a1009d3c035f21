/*
 * Stateless three-argument function that casts its arguments to a lazy grid item scope, a Composer
 * and a boxed Integer, then returns DefaultColorContentSingletons.FirstCell's result.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyGridSlotFirst implements Function3 {
    public LazyGridSlotFirst() {
    }
    @Override
    public final Object invoke(Object p1,Object p2,Object p3) {
        return DefaultColorContentSingletons.FirstCell((LazyGridItemScope)(p1), (Composer)(p2), ((Integer)(p3)).intValue());
    }
}
