/*
 * Lazy-list item callback that casts its arguments to LazyItemScope, Composer and Integer, unboxes
 * the Integer, and returns DomeAccountMemoSingletons.LazyListItem's result for them.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyListItemLambda implements Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        var lazyItemScope = (LazyItemScope) o;
        var composer = (Composer) o1;
        int intValue = ((Integer) o2).intValue();
        return DomeAccountMemoSingletons.LazyListItem(lazyItemScope, composer, intValue);
    }
}
