/*
 * Publishes the global delivery address list view model's fully qualified class name through a
 * public, non-final static string.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.list.GlobalDeliveryAddressListViewModel;

public final class GlobalDeliveryAddressListViewModelKeys {
   public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.delivery.presentation.global.list.GlobalDeliveryAddressListViewModel";
   static GlobalDeliveryAddressListViewModel keepFieldType;
}
