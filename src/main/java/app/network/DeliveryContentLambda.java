/*
 * Exposes DeliveryAddressComposables.DeliveryContent as a two-argument function, casting the first
 * argument to Composer and unboxing the second to int.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DeliveryContentLambda implements Function2 {
    @Override
    public Object invoke(Object p1, Object p2) {
        return DeliveryAddressComposables.DeliveryContent((Composer) p1, ((Integer) p2).intValue());
    }
}
