/*
 * Stores JapanNewDeliveryAddressViewModel's fully qualified name in a public, non-final static
 * string and declares a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan.JapanNewDeliveryAddressViewModel;

public final class JapanNewDeliveryAddressViewModelClassName {
    public static String Name = "net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan.JapanNewDeliveryAddressViewModel";
    static JapanNewDeliveryAddressViewModel keepFieldType;
}
