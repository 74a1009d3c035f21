/*
 * Holds DeliveryPayViewModel's fully qualified class name as a string, and a static field of that
 * type.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.deliverypay.presentation.DeliveryPayViewModel;

public final class DeliveryPayViewModelRef {

    public static String className = "net.dravonix.ssmarket.feature.payment.deliverypay.presentation.DeliveryPayViewModel";
    static DeliveryPayViewModel keepFieldType;

}
