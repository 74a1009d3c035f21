/*
 * Holds the fully qualified name of SomeShippingCostViewModel as a string, next to a static field
 * typed with that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.shippingcost.presentation.SomeShippingCostViewModel;

public final class ShippingCostViewModelName {
    public static String className = "net.dravonix.ssmarket.feature.some.shippingcost.presentation.SomeShippingCostViewModel";

    static SomeShippingCostViewModel keepFieldType;
}
