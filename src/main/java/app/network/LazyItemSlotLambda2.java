/*
 * Lazy-item lambda with no captured values that casts its arguments and passes them to
 * EmptyStateContent2.onTransact.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemSlotLambda2 implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return EmptyStateContent2.onTransact((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
    }
}
