/*
 * Forwards a lazy-list item call to ReturnApplyComposables.itemSection, casting the scope and
 * Composer and unboxing the Integer flags.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemAsInterfaceLambda implements Function3 {

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return ReturnApplyComposables.itemSection((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
