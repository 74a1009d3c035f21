/*
 * Holds, in a public mutable static string, the fully qualified class name of the view model that
 * keepFieldType is typed as.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.sinsangdelivery.DomeOrderListSinsangDeliveryViewModel;

public final class SinsangDeliveryViewModelKeys {
   static DomeOrderListSinsangDeliveryViewModel keepFieldType;
   public static String CLASS_NAME = "net.dravonix.ssmarket.feature.dome.orderlist.presentation.sinsangdelivery.DomeOrderListSinsangDeliveryViewModel";
}
