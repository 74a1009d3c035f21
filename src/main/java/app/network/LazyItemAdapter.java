/*
 * Casts its three arguments to LazyItemScope, Composer and int and returns what
 * EmptyNoticeSingletons.LazyItem produces; a null third argument throws NullPointerException.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemAdapter implements Function3 {
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        return EmptyNoticeSingletons.LazyItem(
                (LazyItemScope) o1,
                (Composer) o2,
                ((Integer) o3).intValue()
        );
    }
}
