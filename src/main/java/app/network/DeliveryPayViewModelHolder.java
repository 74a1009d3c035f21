/*
 * Holds the DeliveryPayViewModel's fully qualified class name as a public static string, along
 * with a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.deliverypay.presentation.DeliveryPayViewModel;

public final class DeliveryPayViewModelHolder {
    static DeliveryPayViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.payment.deliverypay.presentation.DeliveryPayViewModel";
}
