/*
 * Pairs a static field typed as the view model with that class's full name kept as a public
 * mutable string.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.sinsangdelivery.DomeOrderListSinsangDeliveryViewModel;

public final class SinsangDeliveryViewModelKeysAlt {
   static DomeOrderListSinsangDeliveryViewModel keepFieldType;
   public static String CLASS_NAME = "net.dravonix.ssmarket.feature.dome.orderlist.presentation.sinsangdelivery.DomeOrderListSinsangDeliveryViewModel";
}
