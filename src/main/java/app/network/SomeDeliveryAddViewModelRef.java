/*
 * Holds the fully qualified name of SomeDeliveryAddViewModel as a string, plus a static field of
 * that type that this class never assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.delivery.presentation.local.add.SomeDeliveryAddViewModel;

public final class SomeDeliveryAddViewModelRef {
    public static String className = "net.dravonix.ssmarket.feature.some.delivery.presentation.local.add.SomeDeliveryAddViewModel";

    static SomeDeliveryAddViewModel keepFieldType;
}
