/*
 * Pairs a static field of type JapanNewDeliveryAddressViewModel with that class's fully qualified
 * name, held in the public, non-final static Ref.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan.JapanNewDeliveryAddressViewModel;

public final class JapanNewDeliveryAddressViewModelClassRef {
    public static String Ref = "net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan.JapanNewDeliveryAddressViewModel";
    static JapanNewDeliveryAddressViewModel keepFieldType;
}
