/*
 * Stateless function that casts its three arguments to LazyItemScope, Composer and int, and
 * returns the result of WholesaleScreenSingletons.WholesaleLazyItem.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemContent3 implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return WholesaleScreenSingletons.WholesaleLazyItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
