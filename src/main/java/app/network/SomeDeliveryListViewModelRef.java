/*
 * Holds the fully qualified name of SomeDeliveryListViewModel as a string, plus a static field of
 * that type that this class never assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.SomeDeliveryListViewModel;

public final class SomeDeliveryListViewModelRef {
    public static String className = "net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.SomeDeliveryListViewModel";

    static SomeDeliveryListViewModel keepFieldType;
}
