/*
 * Carries the same global delivery address list view-model class name as the keys class, in its
 * own public static string.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.list.GlobalDeliveryAddressListViewModel;

public final class GlobalDeliveryAddressListViewModelKeysCopy {
   public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.delivery.presentation.global.list.GlobalDeliveryAddressListViewModel";
   static GlobalDeliveryAddressListViewModel keepFieldType;
}
