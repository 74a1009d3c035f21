/*
 * Keeps the fully qualified name of SomeStockDeliveryViewModel as a public mutable string, next to
 * a package-private static field typed with that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.stock.presentation.delivery.SomeStockDeliveryViewModel;

public final class DeliveryViewModelClassKey {
    static SomeStockDeliveryViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.stock.presentation.delivery.SomeStockDeliveryViewModel";
}
