/*
 * Adapts GoodsUpHomeComposables.Header to a lazy list item function of LazyItemScope, Composer and
 * an Integer flag that is unboxed.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemHeaderLambda3 implements Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        return GoodsUpHomeComposables.Header((LazyItemScope) o, (Composer) o1, ((Integer) o2).intValue());
    }
}
