/*
 * Holds the fully qualified view-model class name in a public, non-final static string, next to a
 * static field typed as that view model.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel;

public final class ViewModelNameHolder2 {
    static GlobalNewDeliveryAddressViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel";
}
