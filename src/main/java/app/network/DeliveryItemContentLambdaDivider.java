/*
 * Exposes DeliveryAddressComposables.dividerItemContent as a three-argument lazy-list item
 * function, casting its arguments to LazyItemScope, Composer and int before the call.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class DeliveryItemContentLambdaDivider implements Function3 {
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return DeliveryAddressComposables.dividerItemContent((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
