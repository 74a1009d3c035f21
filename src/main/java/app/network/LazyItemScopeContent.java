/*
 * Function3 adapter that renders LazyItemViews.EmptyItemView in a lazy item scope. Unboxing flags
 * throws if it is null.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemScopeContent implements Function3<LazyItemScope, Composer, Integer, Object> {
    @Override
    public final Object invoke(LazyItemScope scope, Composer composer, Integer flags) {
        return LazyItemViews.EmptyItemView(scope, composer, flags.intValue());
    }
}
