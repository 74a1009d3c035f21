/*
 * Lazy-list item callback that casts its three arguments to LazyItemScope, Composer and Integer,
 * unboxes the last, and returns ListSpacerComposables.Spacer's result for them.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class AccountListItemLambda implements Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        var lazyItemScope = (LazyItemScope) o;
        var composer = (Composer) o1;
        int intValue = ((Integer) o2).intValue();
        return ListSpacerComposables.Spacer(lazyItemScope, composer, intValue);
    }
}
