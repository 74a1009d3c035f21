/*
 * Lazy-list item content that captures only a zero-argument click callback and renders by passing
 * it, with the item scope, composer and unboxed change flags, to headerItem.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LazyItemHeader implements Function3 {
    private Function0 onClick;

    public LazyItemHeader(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        return GlobalNewDeliveryAddressScreenKt.headerItem(this.onClick, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
